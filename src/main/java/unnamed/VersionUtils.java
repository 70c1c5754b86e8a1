package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** R8 outlines of ComposeContent. */
public final class VersionUtils {
    private VersionUtils() {
    }

    /** Opens a replace group (the caller closes it) and puts a spacer of [height] dp in it. */
    public static void openSpacedGroup(Composer composer, int key, Modifier modifier, float height, Composer same) {
        ComposeShortcuts.spacerGroup(composer, key, modifier, height, same);
    }

    /** Sets the node's composite key hash and checks the node is not deactivated. */
    public static void applyKeyHash(int keyHash, Composer composer, NodeSetter setKeyHash, Composer same, KeyHashSetter check) {
        ComposeShortcuts.updateKeyHash(keyHash, composer, setKeyHash, same, check);
    }

    public static String join(String a, String b, String c) {
        return a + b + c;
    }

    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}
