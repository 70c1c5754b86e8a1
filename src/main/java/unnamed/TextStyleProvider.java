package unnamed;

import androidx.compose.ui.text.TextStyle;

/** A text style as ThemeValues hands it out in its second slot. */
public final class TextStyleProvider {
    public final TextStyle style;

    public TextStyleProvider(TextStyle style) {
        this.style = style;
    }
}
