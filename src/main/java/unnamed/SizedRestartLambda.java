/*
 * A restart callback that Compose calls to recompose ComposeUiHelpers.BrandMark with the size,
 * modifier and changed flags captured at the first call. Every id takes the same branch, and the
 * Integer argument is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** An R8 lambda group of restart lambdas; id 2 reruns ComposeUiHelpers.BrandMark with the same arguments. */
public final class SizedRestartLambda implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final int size;
    private final int changed;
    private final int id;

    public SizedRestartLambda(Modifier modifier, int size, int changed, int id) {
        this.modifier = modifier;
        this.size = size;
        this.changed = changed;
        this.id = id;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        switch (this.id) {
            default:
                // ORing in 1 sets the force bit of changed so the body runs again, and
                // updateChangedFlags adjusts the remaining bits for a restart.
                ComposeUiHelpers.BrandMark(size, RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, modifier);
                return Unit.INSTANCE;
        }
    }
}
