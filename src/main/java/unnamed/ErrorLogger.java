package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;

/** Outlined failure helpers. */
public final class ErrorLogger implements Function2<Integer, LayoutDirection, Integer> {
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

    /** viewModel()'s missing-owner check: fails with the message. */
    public static void log(String message) {
        throw new IllegalStateException(message);
    }

    private final int id;

    /** An R8 lambda group: id 16 is spacedBy's offset function for Alignment.Start (no offset). */
    public ErrorLogger(int id) {
        this.id = id;
    }

    @Override
    public Integer invoke(Integer space, LayoutDirection layoutDirection) {
        return Alignment.Companion.getStart().align(0, space, layoutDirection);
    }
}
