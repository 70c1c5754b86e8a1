/*
 * Emits foundation's content-less Box for the given modifier, forwarding the composer and changed
 * flags straight to BoxKt.Box.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** foundation Box(modifier) without content. */
public final class Boxes {
    private Boxes() {
    }

    public static void box(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }
}
