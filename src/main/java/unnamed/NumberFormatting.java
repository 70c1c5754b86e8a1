package unnamed;

/** The app's number text (Persian digits); see Numbers. */
public final class NumberFormatting {
    private NumberFormatting() {
    }

    public static String format(long value) {
        return Numbers.toLocalDigits(value);
    }

    public static String format(int value) {
        return Numbers.toLocalDigits(value);
    }
}
