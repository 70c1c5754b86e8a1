package unnamed;

import androidx.compose.ui.Alignment;

/** Alignment values (an R8-merged holder). */
public final class ColorTokens {
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();

    private ColorTokens() {
    }
}
