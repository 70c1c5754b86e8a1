package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;

/** Outlined failure helpers. */
public final class ErrorLogger implements Function2<Integer, LayoutDirection, Integer> {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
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
