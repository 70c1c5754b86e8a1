package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** An icon that ComposeRenderLambda's case 10 draws (e.g. a navigation item's icon). */
public final class IconItem {
    public final ImageVector icon;

    public IconItem(ImageVector icon) {
        this.icon = icon;
    }
}
