/*
 * Immutable record of one fetched JSON body: the endpoint it came from, the raw JSON and the fetch
 * time. Equality, hashing and the text form all use the same three fields, so two payloads match
 * only if all three match.
 */
package unnamed;

public final class CachedPayload {

    public final String endpoint;

    public final String json;

    public final long   fetchedAt;

    /**
     * The time comes first in the parameter list, although the fields are declared in a different
     * order.
     */
    public CachedPayload(long fetchedAt, String endpoint, String json) {
        this.endpoint = endpoint;
        this.json = json;
        this.fetchedAt = fetchedAt;
    }


    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CachedPayload)) return false;

        CachedPayload cachedPayload = (CachedPayload) o;
        // Text fields are compared through StringEquals.areEqual, and the long time is compared by
        // value.
        if (!StringEquals.areEqual(endpoint, cachedPayload.endpoint)) return false;
        if (!StringEquals.areEqual(json, cachedPayload.json)) return false;
        return fetchedAt == cachedPayload.fetchedAt;
    }

    @Override public final int hashCode() {
        // Uses the usual 31-multiplier chain in field order endpoint, json, fetchedAt, matching
        // the fields equals checks.
        int result = endpoint.hashCode();
        result = 31 * result + json.hashCode();
        result = 31 * result + Long.hashCode(fetchedAt);
        return result;
    }


    @Override public final String toString() {
        // Builds text such as CachedPayload(endpoint=..., json=..., fetchedAt=123).
        return UrlBuilder.start("CachedPayload(endpoint=", endpoint, ", json=", json, ", fetchedAt=")
                         .append(fetchedAt)
                         .append(")")
                         .toString();
    }
}
