/*
 * Scale strategy that ignores both sizes and always returns a factor of 1.0 on both axes, packed
 * into one long.
 */
package unnamed;

public final class FixedScale implements Scale {


    @Override  // unnamed.Scale
    public final long scale(long sourceSizePacked, long targetSizePacked) {
        // Puts the raw bits of 1.0f (0x3F800000) into the high and the low 32 bits, giving
        // 0x3F8000003F800000. The mask stops sign extension into the high half.
        long l = Float.floatToRawIntBits(1.0f);
        int n = ScaleConstants.DEFAULT;
        return l << 32 | Float.floatToRawIntBits(1.0f) & 0xFFFFFFFFL;
    }
;
    @Override  // java.lang.Object
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FixedScale)) {
            return false;
        }
        if (Float.compare(1.0f, 1.0f) != 0) {
            return false;
        }
        return true;
    }
;
    @Override  // java.lang.Object
    public final int hashCode() {
        // All instances hash alike, matching equals, which accepts any FixedScale.
        return Float.hashCode(1.0f);
    }
;
    @Override  // java.lang.Object
    public final String toString() {
        return "FixedScale(value=1.0)";
    }
;
}
