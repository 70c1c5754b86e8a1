package unnamed;

/** The app's number text (Persian digits); see Numbers. */
public final class er1 {
    private er1() {
    }

    public static String G(long value) {
        return Numbers.toLocalDigits(value);
    }
}
