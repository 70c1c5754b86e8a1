/*
 * A restart callback that Compose calls to recompose ChallengeScreens.StandingRow with the index,
 * standing and changed flags captured at the first call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import net.ralrivan.core.model.ChallengeStanding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Reruns ChallengeScreens.StandingRow when its scope recomposes. */
public final class StandingRowUpdate implements Function2<Composer, Integer, Unit> {
    private final int index;
    private final ChallengeStanding standing;
    private final int changed;

    public StandingRowUpdate(int index, ChallengeStanding standing, int changed) {
        this.index = index;
        this.standing = standing;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // ORing 1 into changed sets the force bit so the row runs again; the Integer argument that
        // Compose passes is not used.
        ChallengeScreens.StandingRow(index, standing, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
