package unnamed;

/** Room DAO of the response cache (table cached_payloads). */
public interface PayloadDao {
    /** The cached response of an endpoint, or null. */
    CachedPayload get(String endpoint);

    /** Stores a response, replacing the endpoint's earlier one. */
    void upsert(CachedPayload payload);

    /** Drops every cached response. */
    void clear();
}
