/*
 * A restart callback: when Compose recomposes the scope, invoke calls
 * ComposeUiHelpers.LoadingLabel again with the modifier and label captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Reruns ComposeUiHelpers.LoadingLabel with the same arguments when its scope recomposes. */
public final class LoadingLabelRestart implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final String label;
    private final int changed;
    private final int defaults;

    public LoadingLabelRestart(Modifier modifier, String label, int changed, int defaults) {
        this.modifier = modifier;
        this.label = label;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The defaults mask is passed unchanged, so any parameters that used their defaults on the
        // first call still use them.
        ComposeUiHelpers.LoadingLabel(modifier, label, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
