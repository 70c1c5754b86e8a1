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
}
