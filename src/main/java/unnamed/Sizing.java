/*
 * The same dp-as-float size modifiers under other names: height goes through Sizes, size through
 * PaddingModifiers and fillMaxWidth straight to Compose, so results match the Sizes versions.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

/** foundation size modifiers (dp as float), under the names ComposeRenderLambda calls. */
public final class Sizing {
    private Sizing() {
    }

    public static Modifier height(Modifier modifier, float height) {
        return Sizes.height(modifier, height);
    }

    public static Modifier size(Modifier modifier, float size) {
        return PaddingModifiers.size(modifier, size);
    }

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }
}
