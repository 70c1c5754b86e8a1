/*
 * Loads a drawable resource as a Painter inside composition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** ui painterResource(id); R8 dropped its $changed (0). */
public final class PainterResources {
    private PainterResources() {
    }

    public static Painter painterResource(int id, Composer composer) {
        // The changed bitmask is always 0, so the callee gets no stability hint about id.
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }
}
