/*
 * Forwards both calls unchanged to the ComposeUtils methods of the same names: one takes a setter
 * and a value, the other a one-argument block, each with the composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** runtime Updater.set / Updater.reconcile (ComposeUtils), as ChallengeLambda calls them. */
public final class SlotWriter {
    private SlotWriter() {
    }

    public static void updateIfChanged(Function2 setter, Composer composer, Object value) {
        ComposeUtils.updateIfChanged(setter, composer, value);
    }

    public static void clearOnDispose(Composer composer, Function1 block) {
        ComposeUtils.clearOnDispose(composer, block);
    }
}
