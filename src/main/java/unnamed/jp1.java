package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** R8 outline: foundation Spacer(modifier). */
public final class jp1 {
    private jp1() {
    }

    public static void a(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
