package unnamed;

/** An R8-merged holder; here the app's number text (Persian digits, see Numbers). */
public final class Dispatchers {
    private Dispatchers() {
    }

    public static String toText(long value) {
        return Numbers.toLocalDigits(value);
    }

    public static String toText(int value) {
        return Numbers.toLocalDigits(value);
    }

    /** A points figure in Persian digits. */
    public static String formatPoints(long value) {
        return toText(value);
    }
}
