package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Code sequences that R8 outlined from the screens' inlined composables. */
public final class ComposeInline {
    private ComposeInline() {
    }

    /** Opens a replace group keyed key and emits a spacer of the given height in it (the caller ends the group). */
    public static void spacerGroup(Composer composer, int key, Modifier modifier, float height, Composer same) {
        composer.startReplaceGroup(key);
        ResultUnwrapper.spacer(same, PaddingModifiers.height(modifier, height));
    }

    /** The layout node's key-hash update: set it, then the deactivated-node assertion. */
    public static void updateKeyHash(int keyHash, Composer composer, Function2 setKeyHash, Composer same, Function1 applyKeyHash) {
        ComposeUtils.set(setKeyHash, composer, Integer.valueOf(keyHash));
        ComposeUtils.init(same, applyKeyHash);
    }
}
