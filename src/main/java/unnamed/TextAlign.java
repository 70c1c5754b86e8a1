/*
 * Holds a text alignment as its raw int and converts it to Compose's TextAlign value class through
 * that class's box-impl handle.
 */
package unnamed;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodType;

/** A boxed androidx.compose.ui.text.style.TextAlign (3 = Center), as the Text call sites build it. */
public final class TextAlign {
    private static final MethodHandle BOX = Facades.find(androidx.compose.ui.text.style.TextAlign.class, "box-impl",
            MethodType.methodType(androidx.compose.ui.text.style.TextAlign.class, int.class));

    public final int value;

    public TextAlign(int value) {
        this.value = value;
    }

    static androidx.compose.ui.text.style.TextAlign toLibrary(TextAlign align) {
        // Null stays null; any failure from the handle is passed to Facades.rethrow and its result
        // is thrown.
        if (align == null) {
            return null;
        }
        try {
            return (androidx.compose.ui.text.style.TextAlign) BOX.invokeExact(align.value);
        } catch (Throwable t) {
            throw Facades.rethrow(t);
        }
    }
}
