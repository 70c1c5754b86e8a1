/*
 * Checks the Room payload cache in an in-memory database that is rebuilt for each run, so no file
 * persists between tests. A lookup before any insert returns null. Two upserts for one endpoint
 * leave only the later row, while a row for another endpoint stays separate. clearAllTables leaves
 * the DAO returning null for every key.
 */
package net.ralrivan.core.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.CachedPayload;
import unnamed.PayloadDao;

/** The response cache: one row per endpoint in cached_payloads, a newer response replaces the older. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RalrivanDatabaseTest {
    @Test
    public void storesAndReplacesResponsesPerEndpoint() {
        // The DAO calls below run directly on the Robolectric test thread, so main-thread queries
        // have to be allowed.
        RalrivanDatabase db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), RalrivanDatabase.class)
                .allowMainThreadQueries().build();
        PayloadDao dao = db.payloadDao();
        assertNull(dao.get("wallet"));
        dao.upsert(new CachedPayload(1L, "wallet", "{\"balance\":1}"));
        // This uses the same endpoint with a new id. The later assertion expects the whole row
        // with id 2 back, so the conflict replaces the earlier row rather than adding a second
        // one.
        dao.upsert(new CachedPayload(2L, "wallet", "{\"balance\":2}"));
        dao.upsert(new CachedPayload(3L, "tasks", "[]"));
        assertEquals(new CachedPayload(2L, "wallet", "{\"balance\":2}"), dao.get("wallet"));
        assertEquals("[]", dao.get("tasks").json);
        // This empties every table, so the tasks row that was just read back now returns null.
        db.clearAllTables();
        assertNull(dao.get("tasks"));
        db.close();
    }
}
