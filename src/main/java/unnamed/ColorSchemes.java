package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** An R8-merged holder; here ComposeUiNode.Companion, which the inlined layout code null-checks. */
public final class ColorSchemes {
    public static final ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;

    private ColorSchemes() {
    }

    /** The sRGB colour space. */
    public static final ColorProfile DEFAULT = new ColorProfile(androidx.compose.ui.graphics.colorspace.ColorSpaces.INSTANCE.getSrgb());
}
