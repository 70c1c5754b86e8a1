/*
 * Size and padding modifier helpers that take dp values as plain floats, add to the given chain,
 * and in several cases repeat under a second name.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

/** foundation size modifiers (dp as float). */
public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    /**
     * fraction scales the available width, e.g. 1f fills it and 0.5f takes half.
     */
    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    /**
     * height, width, size and padding hand their arguments unchanged to ScreenFacades or
     * ComposeFacades.
     */
    public static Modifier height(Modifier modifier, float height) {
        return ScreenFacades.height(modifier, height);
    }

    public static Modifier width(Modifier modifier, float width) {
        return ScreenFacades.width(modifier, width);
    }

    public static Modifier size(Modifier modifier, float size) {
        return ComposeFacades.size(modifier, size);
    }

    public static Modifier padding(Modifier modifier, float padding) {
        return ScreenFacades.paddingAll(modifier, padding);
    }

    /** The R8 outline the card buttons call with 1f: fillMaxWidth(fraction). */
    public static Modifier weight(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    /** Modifier.fillMaxSize(). */
    public static final Modifier fill = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);

    /**
     * withHeight, withSize and fillWidth are aliases that return whatever the method they call
     * returns.
     */
    public static Modifier withHeight(Modifier modifier, float height) {
        return height(modifier, height);
    }

    public static Modifier withSize(Modifier modifier, float size) {
        return size(modifier, size);
    }

    /** fillMaxWidth, as ComposeContent calls it. */
    public static Modifier fillWidth(Modifier modifier, float fraction) {
        return fillMaxWidth(modifier, fraction);
    }
}
