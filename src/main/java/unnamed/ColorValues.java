package unnamed;

/** ui Color.Black as a Compose colour long. */
public final class ColorValues {
    public static final long black = 0xFF000000_00000000L;

    private ColorValues() {
    }
}
