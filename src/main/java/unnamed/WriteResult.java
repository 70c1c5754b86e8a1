/*
 * Value holder for an optional tx1 response. Equality compares responses through ma1.n, hashCode
 * uses the response's hash or 0 when it is null, and toString shows the response. EMPTY is built
 * with no response.
 */
package unnamed;

public final class WriteResult {

    /**
     * Shared instance whose response is null.
     */
    public static final WriteResult EMPTY = new WriteResult();

    public final tx1 response;

    public WriteResult() {
        this.response = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj instanceof WriteResult) {
            tx1 otherResponse = ((WriteResult) obj).response;

            // Only another WriteResult can be equal; its response and this one are compared with
            // ma1.n.
            if (ma1.n(this.response, otherResponse)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        tx1 response = this.response;

        if (response != null) {
            return response.hashCode();
        }

        // A null response hashes to 0.
        return 0;
    }

    @Override
    public final String toString() {
        return "WriteResult(response=" + this.response + ")";
    }

    public WriteResult(tx1 response) {
        this.response = response;
    }
}
