package unnamed;

import kotlin.ranges.RangesKt;

public final class Durations {
    public static long p(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** Seconds as h:mm:ss (or m:ss) in Persian digits. */
    public static String format(Long seconds) {
        return DurationText.INSTANCE.format(seconds);
    }
}
