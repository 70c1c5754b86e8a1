package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

/** foundation size modifiers (dp as float). */
public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    public static Modifier size(Modifier modifier, float size) {
        return ComposeFacades.size(modifier, size);
    }
}
