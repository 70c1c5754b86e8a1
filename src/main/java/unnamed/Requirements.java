package unnamed;

/** A failed requirement (ui-graphics' throwIllegalArgumentException). */
public final class Requirements {
    private Requirements() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
