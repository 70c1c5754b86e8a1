package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

/** The app's left-to-right text (ButtonLayout.emphasizedText) under its obfuscated name. */
public final class r90 {
    private r90() {
    }

    public static void c(String text, Modifier modifier, TextStyle style, long color, int maxLines, Composer composer, int changed, int defaults) {
        ButtonLayout.emphasizedText(text, modifier, style, color, maxLines, composer, changed, defaults);
    }

    /** The app's primary button (ButtonLayout.primaryButton) under its obfuscated name. */
    public static void d(String text, kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, boolean loading, Composer composer,
            int changed, int defaults) {
        ButtonLayout.primaryButton(text, onClick, modifier, enabled, loading, composer, changed, defaults);
    }
}
