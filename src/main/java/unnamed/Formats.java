package unnamed;

/** The app's number text (Persian digits, see Numbers), under the name ComposeRenderLambda calls. */
public final class Formats {
    private Formats() {
    }

    public static String formatNumber(long value) {
        return Numbers.toLocalDigits(value);
    }

    public static String formatNumber(int value) {
        return Numbers.toLocalDigits(value);
    }
}
