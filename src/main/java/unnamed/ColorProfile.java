package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpace;

/** A colour space, as the avatar colour is built in it. */
public final class ColorProfile {
    public final ColorSpace space;

    public ColorProfile(ColorSpace space) {
        this.space = space;
    }
}
