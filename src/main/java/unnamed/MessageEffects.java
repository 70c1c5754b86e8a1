package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function2;

/** runtime's LaunchedEffect(key1, key2, block) in compiled form: the block restarts when a key changes. */
public final class MessageEffects {
    private MessageEffects() {
    }

    @SuppressWarnings("unchecked")
    public static void show(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }
}
