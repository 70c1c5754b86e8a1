/*
 * Value type for the range 0.0..0.0; all instances are equal and share one hash.
 */
package unnamed;

public final class ZeroFloatRange {
    public final boolean equals(Object obj) {
        return obj instanceof ZeroFloatRange;
    }

    public final int hashCode() {
        return Float.hashCode(0.0f) + (Float.hashCode(0.0f) * 31);
    }

    public final String toString() {
        return "0.0..0.0";
    }
}
