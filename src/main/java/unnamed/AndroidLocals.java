/*
 * Holds the Compose LocalContext key under two names for the screens.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** ui LocalContext. */
public final class AndroidLocals {
    public static final CompositionLocal context = AndroidCompositionLocals_androidKt.getLocalContext();

    private AndroidLocals() {
    }
    /**
     * CONTEXT copies context, so it must stay below it.
     */
    public static final CompositionLocal CONTEXT = context;
}
