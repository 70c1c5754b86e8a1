package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** runtime Updater.set / Updater.reconcile on the node being emitted (R8 outlines). */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void set(Function2 setter, Composer composer, Object value) {
        ComposeUtils.updateIfChanged(setter, composer, value);
    }

    public static void apply(Composer composer, Function1 block) {
        ComposeUtils.clearOnDispose(composer, block);
    }

    /** set, for the locals map under its R8 type name. */
    public static void set(Function2 setter, Composer composer, LocalsMap value) {
        set(setter, composer, value.map);
    }

    public static void applyKeyHash(Composer composer, Function1 block) {
        apply(composer, block);
    }
}
