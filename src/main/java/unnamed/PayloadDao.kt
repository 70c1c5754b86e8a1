package unnamed

/** The cached_payloads table: the last good JSON response of each endpoint. */
interface PayloadDao {
    suspend fun get(endpoint: String): CachedPayload?

    suspend fun upsert(payload: CachedPayload)

    suspend fun clear()
}
