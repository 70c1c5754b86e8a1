/*
 * Replays one challenge row call with the challenge, flags and kind captured at construction, so
 * each recomposition of its scope renders the same row with the same inputs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import net.ralrivan.core.model.MonthlyChallenge;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Reruns ChallengeScreens.ChallengeDateLabel (kind 0) or MyStandingRow (kind 1) when its scope recomposes. */
public final class ChallengeRowUpdate implements Function2<Composer, Integer, Unit> {
    private final MonthlyChallenge challenge;
    private final int changed;
    private final int kind;

    public ChallengeRowUpdate(MonthlyChallenge challenge, int changed, int kind) {
        this.challenge = challenge;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Only kind 0 picks the date label; every other kind, not just 1, falls through to
        // MyStandingRow.
        if (kind == 0) {
            // Setting bit 0 of changed asks the row to recompose instead of skipping; the
            // composer's own Integer argument is ignored.
            ChallengeScreens.ChallengeDateLabel(challenge, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else {
            ChallengeScreens.MyStandingRow(challenge, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
