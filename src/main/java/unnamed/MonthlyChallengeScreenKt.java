/*
 * Forwards the two monthly-challenge composables to ChallengeScreens, so callers that reach them
 * through this class name get the same rows.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import net.ralrivan.core.model.MonthlyChallenge;

/** The monthly-challenge screen's composables (ChallengeScreens), under the file-class name ChallengeLambda calls. */
public final class MonthlyChallengeScreenKt {
    private MonthlyChallengeScreenKt() {
    }

    public static void MyStandingRow(MonthlyChallenge challenge, Composer composer, int changed) {
        // The changed flags pass through as given, so the callee's skipping sees the caller's
        // stability bits.
        ChallengeScreens.MyStandingRow(challenge, composer, changed);
    }

    public static void ChallengeDateLabel(MonthlyChallenge challenge, Composer composer, int changed) {
        ChallengeScreens.ChallengeDateLabel(challenge, composer, changed);
    }
}
