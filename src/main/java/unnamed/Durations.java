package unnamed;

import kotlin.ranges.RangesKt;

public final class Durations {
    public static long p(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
