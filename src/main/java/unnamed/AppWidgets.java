package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;

/**
 * The app's design-system composables (an R8-merged holder) in their compiled form, as the row
 * lambdas call them: Composer, $changed and $default go through unchanged.
 */
public final class AppWidgets {
    /** primaryButton's loading parameter (index 4) always takes its default here. */
    private static final int LOADING_DEFAULT = 16;

    private AppWidgets() {
    }

    public static void statusBadge(String text, long color, Modifier modifier, Composer composer, int changed) {
        ButtonLayout.statusBadge(text, color, modifier, composer, changed);
    }

    /** Selectable left-to-right text (handles, codes). */
    public static void ltrText(String text, Modifier modifier, TextStyle style, long color, int maxLines, Composer composer, int changed, int defaults) {
        ButtonLayout.emphasizedText(text, modifier, style, color, maxLines, composer, changed, defaults);
    }

    public static void primaryButton(String text, Function0 onClick, Modifier modifier, boolean enabled, Composer composer, int changed, int defaults) {
        ButtonLayout.primaryButton(text, onClick, modifier, enabled, false, composer, changed, defaults | LOADING_DEFAULT);
    }

    public static void retryItem(Modifier modifier, Function0 onRetry, Composer composer, int changed) {
        RetryItems.retryItem(modifier, onRetry, composer, changed);
    }

    /** The engagement screen's names: the status badge, the primary button with its loading state, selectable text. */
    public static void statusChip(String text, long color, Modifier modifier, Composer composer, int changed) {
        statusBadge(text, color, modifier, composer, changed);
    }

    public static void loadingButton(String text, Function0 onClick, Modifier modifier, boolean enabled, boolean loading, Composer composer,
            int changed, int defaults) {
        ButtonLayout.primaryButton(text, onClick, modifier, enabled, loading, composer, changed, defaults & 31);
    }

    public static void copyableText(String text, Modifier modifier, TextStyle style, long color, int maxLines, Composer composer, int changed,
            int defaults) {
        ltrText(text, modifier, style, color, maxLines, composer, changed, defaults);
    }
}
