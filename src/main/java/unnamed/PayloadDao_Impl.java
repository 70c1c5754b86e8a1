/*
 * Runs the cache's three SQL statements on Room's blocking path: a lookup by endpoint, an insert
 * that replaces that endpoint's row, and a delete of all rows.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

/** The DAO implementation that Room generates for PayloadDao. */
public final class PayloadDao_Impl implements PayloadDao {
    private final RoomDatabase db;

    public PayloadDao_Impl(RoomDatabase db) {
        this.db = db;
    }

    @Override
    public CachedPayload get(String endpoint) {
        // Read-only and outside a transaction; try-with-resources closes the statement even if
        // binding or stepping throws.
        return DBUtil.performBlocking(db, true, false, connection -> {
            try (SQLiteStatement statement = connection.prepare("SELECT endpoint, json, fetchedAt FROM cached_payloads WHERE endpoint = ?")) {
                statement.bindText(1, endpoint);
                // Parameters bind from 1 and columns read from 0 in SELECT order; one step is
                // enough because endpoint is the key, and no row gives null.
                return statement.step() ? new CachedPayload(statement.getLong(2), statement.getText(0), statement.getText(1)) : null;
            }
        });
    }

    @Override
    public void upsert(CachedPayload payload) {
        // Writes run inside a transaction; fetchedAt binds as a long at position 3.
        DBUtil.performBlocking(db, false, true, connection -> {
            try (SQLiteStatement statement = connection.prepare("INSERT OR REPLACE INTO cached_payloads (endpoint, json, fetchedAt) VALUES (?, ?, ?)")) {
                statement.bindText(1, payload.endpoint);
                statement.bindText(2, payload.json);
                statement.bindLong(3, payload.fetchedAt);
                statement.step();
            }
            return null;
        });
    }

    @Override
    public void clear() {
        DBUtil.performBlocking(db, false, true, connection -> {
            try (SQLiteStatement statement = connection.prepare("DELETE FROM cached_payloads")) {
                statement.step();
            }
            return null;
        });
    }
}
