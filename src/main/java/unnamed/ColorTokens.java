package unnamed;

import androidx.compose.ui.Alignment;

/** Alignment values (an R8-merged holder). */
public final class ColorTokens {
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();

    /** The challenge stat rows' vertical alignment (a Row's default, Top). */
    public static final Alignment.Vertical surface = Alignment.Companion.getTop();

    private ColorTokens() {
    }

    /** Box content alignment of the avatar (its letter centred). */
    public static final Alignment DEFAULT = Alignment.Companion.getCenter();
}
