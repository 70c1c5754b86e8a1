/*
 * Static forwarder for Modifier.background: the modifier, packed colour and shape go to
 * RowFacades.background, and its result is returned.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** foundation Modifier.background(color, shape). */
public final class Backgrounds {
    private Backgrounds() {
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return RowFacades.background(modifier, color, shape);
    }
}
