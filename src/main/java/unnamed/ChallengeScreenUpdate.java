/*
 * Keeps the modifier, ViewModel and flags of one ChallengeScreen call and replays that call on
 * whichever composer it is handed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Reruns ChallengeScreens.ChallengeScreen with the same arguments when its scope recomposes (id: an R8 group id). */
public final class ChallengeScreenUpdate implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final Modifier modifier;
    private final ChallengeViewModel viewModel;

    public ChallengeScreenUpdate(int changed, int id, Modifier modifier, ChallengeViewModel viewModel) {
        this.changed = changed;
        this.modifier = modifier;
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The caller's Integer is ignored; changed | 1 sets bit 0 so the screen recomposes rather
        // than skipping when its scope restarts.
        ChallengeScreens.ChallengeScreen(modifier, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
