package unnamed

import androidx.room.RoomDatabase
import androidx.room.useReaderConnection
import androidx.room.useWriterConnection

/** PayloadDao over Room's connections (what Room's compiler generates for the DAO). */
class PayloadDao_Impl(private val db: RoomDatabase) : PayloadDao {
    override suspend fun get(endpoint: String): CachedPayload? = db.useReaderConnection { connection ->
        connection.usePrepared("SELECT endpoint, json, fetchedAt FROM cached_payloads WHERE endpoint = ?") {
            it.bindText(1, endpoint)
            if (it.step()) CachedPayload(it.getLong(2), it.getText(0), it.getText(1)) else null
        }
    }

    override suspend fun upsert(payload: CachedPayload) = db.useWriterConnection { connection ->
        connection.usePrepared("INSERT OR REPLACE INTO cached_payloads (endpoint, json, fetchedAt) VALUES (?, ?, ?)") {
            it.bindText(1, payload.endpoint)
            it.bindText(2, payload.json)
            it.bindLong(3, payload.fetchedAt)
            it.step()
        }
        Unit
    }

    override suspend fun clear() = db.useWriterConnection { connection ->
        connection.usePrepared("DELETE FROM cached_payloads") { it.step() }
        Unit
    }
}
