package unnamed;

import androidx.compose.ui.text.TextStyle;

/** A material3 text style as the mission card holds it (Themes.Styles; Texts.text reads it). */
public final class TextAppearance {
    public final TextStyle style;

    public TextAppearance(TextStyle style) {
        this.style = style;
    }
}
