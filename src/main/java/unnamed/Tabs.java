package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.NavigationBarItemColors;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * material3 NavigationBarItem(selected, onClick, icon, modifier, enabled, label, alwaysShowLabel,
 * colors, interactionSource) on its RowScope. R8 dropped interactionSource and the constant
 * $default of the call site: modifier, enabled, alwaysShowLabel, colors and interactionSource
 * (bits 3, 4, 6, 7, 8; the RowScope receiver has no bit) take their defaults. $changed goes
 * through unchanged.
 */
public final class Tabs {
    private static final int DEFAULTS = 472;

    private Tabs() {
    }

    @SuppressWarnings("unchecked")
    public static void tab(RowScope scope, boolean selected, Function0 onClick, Function2 icon, Modifier modifier, boolean enabled,
            Function2 label, boolean alwaysShowLabel, NavigationBarItemColors colors, Composer composer, int changed) {
        NavigationBarKt.NavigationBarItem(scope, selected, onClick, icon, modifier, enabled, label, alwaysShowLabel, colors, null,
                composer, changed, DEFAULTS);
    }
}
