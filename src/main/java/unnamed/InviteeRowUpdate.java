/*
 * A restart callback that draws ChallengeScreens.InviteeRow again for the stored invitee when its
 * scope recomposes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import net.ralrivan.core.model.ChallengeInvitee;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Reruns ChallengeScreens.InviteeRow when its scope recomposes (id: an R8 group id). */
public final class InviteeRowUpdate implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final ChallengeInvitee invitee;

    public InviteeRowUpdate(int changed, int id, ChallengeInvitee invitee) {
        this.changed = changed;
        this.invitee = invitee;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Sets the low bit of the stored mask and passes it through updateChangedFlags, as the
        // other restart callbacks do.
        ChallengeScreens.InviteeRow(invitee, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
