/*
 * Creates, drops and checks a one-table Room schema at version 1: a cache of JSON responses keyed
 * by endpoint, plus Room's identity table holding this schema's hash.
 */
package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import net.ralrivan.core.database.RalrivanDatabase_Impl;

/** The open delegate that Room generates for RalrivanDatabase: schema version 1, table cached_payloads. */
public final class OpenHelper extends RoomOpenDelegate {
    /**
     * Written to room_master_table on creation and passed as both expected hashes, so Room can
     * tell when a database was built from a different schema.
     */
    private static final String IDENTITY_HASH = "c7a1f0d2e3b4a5968778695a4b3c2d1e";

    public OpenHelper(RalrivanDatabase_Impl database) {
        super(1, IDENTITY_HASH, IDENTITY_HASH);
    }

    @Override
    public void createAllTables(SQLiteConnection connection) {
        // endpoint is the primary key, so each endpoint has at most one row; the DAO's INSERT OR
        // REPLACE relies on this to overwrite older responses.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cached_payloads` (`endpoint` TEXT NOT NULL, `json` TEXT NOT NULL, `fetchedAt` INTEGER NOT NULL, PRIMARY KEY(`endpoint`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // A fixed row id with INSERT OR REPLACE keeps one identity row however often this runs.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
    }

    @Override
    public void dropAllTables(SQLiteConnection connection) {
        // Only the cache table is dropped; room_master_table stays.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `cached_payloads`");
    }

    @Override
    public void onCreate(SQLiteConnection connection) {
    }

    @Override
    public void onOpen(SQLiteConnection connection) {
    }

    @Override
    public void onPreMigrate(SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public void onPostMigrate(SQLiteConnection connection) {
    }

    @Override
    public ValidationResult onValidateSchema(SQLiteConnection connection) {
        // The expected columns mirror the CREATE statement: all NOT NULL, endpoint at primary-key
        // position 1, the others at 0, meaning not in the key.
        Map<String, TableInfo.Column> columns = new HashMap<>();
        columns.put("endpoint", new TableInfo.Column("endpoint", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("fetchedAt", new TableInfo.Column("fetchedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The two empty sets state that the table has no foreign keys and no indices.
        TableInfo expected = new TableInfo("cached_payloads", columns, new HashSet<>(), new HashSet<>());
        TableInfo found = TableInfo.read(connection, "cached_payloads");
        // Any difference, e.g. fetchedAt stored as TEXT, fails validation with both table
        // descriptions in the message.
        if (!expected.equals(found)) {
            return new ValidationResult(false, "cached_payloads(unnamed.CachedPayload).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        return new ValidationResult(true, null);
    }
}
