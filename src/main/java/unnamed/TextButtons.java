package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * material3 TextButton as R8 left the app's calls: shape, colors and elevation are passed (as null,
 * their $default bits set) and border, contentPadding and interactionSource were dropped; null
 * stands in for them too. $changed and $default go through unchanged.
 */
public final class TextButtons {
    private TextButtons() {
    }

    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, null, null, null, null, null, null, content, composer, changed, defaults);
    }
}
