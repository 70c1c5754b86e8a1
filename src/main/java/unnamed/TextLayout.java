/*
 * Gives screen code several names for material3 Text: text, show, render and draw. Each overload
 * ends in TextComposables.text with its arguments unchanged. Overloads taking a TextStyleProvider
 * unwrap its style first, so a null provider throws NullPointerException before anything is drawn.
 * Every name except render has both a TextStyle and a TextStyleProvider overload, so a literal
 * null style passed to them must be cast to pick one.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

/** material3 Text under the names the screen code calls it by (see TextComposables). */
public final class TextLayout {
    /**
     * Only static entry points; no instances.
     */
    private TextLayout() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, long letterSpacing, TextAlign textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        // The base overload: every other method here reaches TextComposables through this one, so
        // a change to the delegation is made in one place.
        TextComposables.text(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
                minLines, style, composer, changed, changed1, defaults);
    }

    /**
     * Alias of text; the caller's $changed, $changed1 and $default masks refer to the parameter
     * order that all overloads share, so they pass through untouched.
     */
    public static void show(String text, Modifier modifier, long color, long fontSize, long letterSpacing, TextAlign textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style,
                composer, changed, changed1, defaults);
    }

    /**
     * Another alias of text, with the same parameters and masks.
     */
    public static void render(String text, Modifier modifier, long color, long fontSize, long letterSpacing, TextAlign textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style,
                composer, changed, changed1, defaults);
    }

    /** text, with a style of the theme's text styles (ThemeTextStyles). */
    public static void text(String text, Modifier modifier, long color, long fontSize, long letterSpacing, TextAlign textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyleProvider style,
            Composer composer, int changed, int changed1, int defaults) {
        // Reads style.style here; the provider itself is not passed on.
        text(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style.style,
                composer, changed, changed1, defaults);
    }

    /** The same Text, under the name the challenge screen calls. */
    public static void draw(String text, Modifier modifier, long color, long fontSize, long letterSpacing, TextAlign textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        // Goes to the TextStyle overload of text, not straight to TextComposables.
        text(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style,
                composer, changed, changed1, defaults);
    }

    public static void draw(String text, Modifier modifier, long color, long fontSize, long letterSpacing, TextAlign textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyleProvider style,
            Composer composer, int changed, int changed1, int defaults) {
        // Unwraps the provider in the same way as the provider overload of text.
        text(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style.style,
                composer, changed, changed1, defaults);
    }

    /** show, with a style of the type scale (TypeScale). */
    public static void show(String text, Modifier modifier, long color, long fontSize, long letterSpacing, TextAlign textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyleProvider style,
            Composer composer, int changed, int changed1, int defaults) {
        // Unwraps the provider, then calls the TextStyle show, which forwards to text, so it ends
        // at the same call after two extra hops.
        show(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style.style,
                composer, changed, changed1, defaults);
    }
}
