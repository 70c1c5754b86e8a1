package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/** The app card (ComposeUiHelpers.RoundedSurface) under its obfuscated name. */
public final class vo1 {
    private vo1() {
    }

    public static void d(Modifier modifier, PaddingValues padding, OutlineColor border, Function3 content, Composer composer, int changed, int defaults) {
        ComposeUiHelpers.RoundedSurface(modifier, padding, border, content, composer, changed, defaults);
    }
}
