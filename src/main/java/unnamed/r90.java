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
}
