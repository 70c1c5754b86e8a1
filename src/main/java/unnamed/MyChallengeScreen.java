/*
 * Forwards CaptionText to ComposeUiHelpers with every argument, the changed and defaults bitmasks
 * included, so the callee applies its own defaults.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** ComposeUiHelpers' CaptionText, under the holder name ChallengeLambda calls. */
public final class MyChallengeScreen {
    private MyChallengeScreen() {
    }

    public static void CaptionText(String value, String caption, Modifier modifier, long color, Composer composer, int changed, int defaults) {
        ComposeUiHelpers.CaptionText(value, caption, modifier, color, composer, changed, defaults);
    }
}
