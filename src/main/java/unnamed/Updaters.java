/*
 * Forwards two node-update steps to ComposeUtils: set passes the setter, composer and value to
 * updateIfChanged, and applyKeyHash passes the block to clearOnDispose.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** runtime Updater.set / Updater.reconcile (see ComposeUtils), as ChallengeContent calls them. */
public final class Updaters {
    private Updaters() {
    }

    public static void set(Function2 setter, Composer composer, Object value) {
        ComposeUtils.updateIfChanged(setter, composer, value);
    }

    public static void applyKeyHash(Composer composer, Function1 block) {
        ComposeUtils.clearOnDispose(composer, block);
    }
}
