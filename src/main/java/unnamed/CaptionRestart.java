/*
 * Restart lambda for ComposeUiHelpers.CaptionText's recompose scope. It keeps every argument of
 * the first call and replays them when Compose reinvokes the scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Reruns ComposeUiHelpers.CaptionText with the same arguments when its scope recomposes. */
public final class CaptionRestart implements Function2<Composer, Integer, Unit> {
    private final String value;
    private final String caption;
    private final Modifier modifier;
    private final long color;
    private final int changed;
    private final int defaults;

    public CaptionRestart(String value, String caption, Modifier modifier, long color, int changed, int defaults) {
        this.value = value;
        this.caption = caption;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The low bit is ORed into changed before updateChangedFlags, so the rerun executes
        // instead of skipping. The Integer Compose passes is ignored, and the saved defaults mask
        // makes the same parameters take their defaults again.
        ComposeUiHelpers.CaptionText(value, caption, modifier, color, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
