/*
 * Forwards to foundation's Spacer with the modifier moved first, as the library takes it, and
 * changed flags fixed at 0.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** R8 outline: foundation Spacer(modifier). */
public final class Assert {
    private Assert() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
