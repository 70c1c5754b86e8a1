/*
 * Java-callable wrapper around Kotlin's float coerceIn.
 */
package unnamed;

/** kotlin.ranges coerceIn. */
public final class Ranges {
    private Ranges() {
    }

    public static float clamp(float value, float min, float max) {
        // Throws IllegalArgumentException when min exceeds max.
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
