/*
 * A restart callback for Compose: when the scope recomposes, invoke draws
 * ChallengeScreens.HandleAvatar again with the stored handle and changed mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Reruns ChallengeScreens.HandleAvatar when its scope recomposes. */
public final class HandleAvatarUpdate implements Function2<Composer, Integer, Unit> {
    private final String handle;
    private final int changed;

    public HandleAvatarUpdate(String handle, int changed) {
        this.handle = handle;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer argument is ignored. The stored mask gets its low bit set before
        // updateChangedFlags, so the rerun starts from the same changed mask.
        ChallengeScreens.HandleAvatar(handle, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
