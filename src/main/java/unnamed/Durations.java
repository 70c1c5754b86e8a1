package unnamed;

public final class Durations {
    /** Seconds as h:mm:ss (or m:ss) in Persian digits. */
    public static String format(Long seconds) {
        return DurationText.INSTANCE.format(seconds);
    }
}
