/*
 * Forwards both Composer helpers unchanged to ComposeHelpers, so they keep that class's order of
 * steps and its open replace group. Only the string join is done here.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** R8 outlines of ComposeRenderLambda: the key-hash update, a spacer opening a replace group, a join. */
public final class ComposeShortcuts {
    private ComposeShortcuts() {
    }

    public static void updateKeyHash(int keyHash, Composer composer, Function2 setKeyHash, Composer same, Function1 check) {
        ComposeHelpers.updateKeyHash(keyHash, composer, setKeyHash, same, check);
    }

    public static void spacerGroup(Composer composer, int key, Modifier modifier, float height, Composer same) {
        // Like ComposeHelpers.spacerInGroup, this returns with the group still open.
        ComposeHelpers.spacerInGroup(composer, key, modifier, height, same);
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
