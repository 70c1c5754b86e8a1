package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** R8 outlines under their obfuscated name: a three-part join, a spacer opening a replace group. */
public final class s32 {
    private s32() {
    }

    public static String k(String a, String b, String c) {
        return a + b + c;
    }

    public static void z(Composer composer, int key, Modifier modifier, float height, Composer same) {
        ComposeHelpers.spacerInGroup(composer, key, modifier, height, same);
    }
}
