/*
 * Java entry point to the app card: it turns a nullable Color into the OutlineColor that
 * RoundedSurface takes.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/** The app card (ComposeUiHelpers.RoundedSurface); border null means the theme's outline. */
public final class Cards {
    private Cards() {
    }

    public static void card(Modifier modifier, PaddingValues padding, Color border, Function3 content, Composer composer, int changed, int defaults) {
        // A null border is passed on as null; any other border becomes a new OutlineColor built
        // from border.value on every call.
        ComposeUiHelpers.RoundedSurface(modifier, padding, border == null ? null : new OutlineColor(border.value), content, composer, changed, defaults);
    }
}
