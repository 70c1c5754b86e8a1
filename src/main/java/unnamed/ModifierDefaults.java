/*
 * Exposes the empty Modifier, the no-op start of a modifier chain, as one shared constant.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** Modifier.Companion, the empty modifier. */
public final class ModifierDefaults {
    public static final Modifier INSTANCE = Modifier.Companion;

    private ModifierDefaults() {
    }
}
