/*
 * Forwards a material3 Icon call to IconComposables.icon with every argument unchanged, including
 * the changed and defaults masks.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material3 Icon(imageVector, contentDescription, modifier, tint), see IconComposables. */
public final class IconView {
    private IconView() {
    }

    public static void draw(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        IconComposables.icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
