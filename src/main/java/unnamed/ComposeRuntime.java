package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** runtime Updater.set / Updater.reconcile (see ComposeUtils) and mutableStateOf, as the row lambdas call them. */
public final class ComposeRuntime {
    private ComposeRuntime() {
    }

    public static void set(Function2 setter, Composer composer, Object value) {
        ComposeUtils.updateIfChanged(setter, composer, value);
    }

    public static void applyKeyHash(Composer composer, Function1 block) {
        ComposeUtils.clearOnDispose(composer, block);
    }
}
