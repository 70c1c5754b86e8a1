package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** runtime Updater.set / Updater.reconcile on the node being emitted (R8 outlines). */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(Function2 setter, Composer composer, Object value) {
        ComposeUtils.updateIfChanged(setter, composer, value);
    }

    public static void apply(Composer composer, Function1 block) {
        ComposeUtils.clearOnDispose(composer, block);
    }

    /** The same reconcile step, under the name the key-hash update calls. */
    public static void applyKeyHash(Composer composer, Function1 block) {
        ComposeUtils.clearOnDispose(composer, block);
    }
}
