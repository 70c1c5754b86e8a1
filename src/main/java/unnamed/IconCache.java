package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The app's lazily built icons. */
public final class IconCache {
    public static ImageVector arrowBack;
    public static ImageVector personAdd;

    private IconCache() {
    }
}
