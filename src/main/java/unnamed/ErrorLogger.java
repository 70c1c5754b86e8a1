package unnamed;

/** Outlined failure helpers. */
public final class ErrorLogger {
    public static void f(String message) {
        throw new IllegalStateException(message);
    }

    public static void d(String message) {
        throw new IllegalArgumentException(message);
    }

    /** The hand-written coroutines' name for f. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
