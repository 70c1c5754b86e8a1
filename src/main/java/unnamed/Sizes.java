/*
 * Static Compose size modifiers that take dp values as plain floats. height, width and size
 * forward to other helper classes, fillWidth calls Compose's fillMaxWidth with a fraction, and
 * FILL_SIZE is one shared modifier that fills all available space.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** foundation size modifiers (dp as float). */
public final class Sizes {
    private Sizes() {
    }

    public static Modifier height(Modifier modifier, float height) {
        return ScreenFacades.height(modifier, height);
    }

    public static Modifier width(Modifier modifier, float width) {
        return ScreenFacades.width(modifier, width);
    }

    public static Modifier size(Modifier modifier, float size) {
        return PaddingModifiers.size(modifier, size);
    }

    /** The engagement screen's names: fillMaxWidth(fraction), fillMaxSize(). */
    public static Modifier fillWidth(Modifier modifier, float fraction) {
        // A fraction of 0.5 makes the element half as wide as the incoming maximum width.
        return androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, fraction);
    }

    public static final Modifier FILL_SIZE = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
}
