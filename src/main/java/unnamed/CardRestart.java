/*
 * Restart lambda for ComposeUiHelpers.RoundedSurface's recompose scope. It keeps the modifier,
 * padding, border, content and flags of the first call and replays them when Compose reinvokes the
 * scope.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Reruns ComposeUiHelpers.RoundedSurface with the same arguments when its scope recomposes. */
public final class CardRestart implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final PaddingValues padding;
    private final OutlineColor border;
    /**
     * Replayed as stored, so a rerun draws the card's children with the content lambda captured at
     * the first call.
     */
    private final Function3 content;
    private final int changed;
    private final int defaults;

    public CardRestart(Modifier modifier, PaddingValues padding, OutlineColor border, Function3 content, int changed, int defaults) {
        this.modifier = modifier;
        this.padding = padding;
        this.border = border;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The low bit is ORed into changed so the rerun executes rather than skips. The defaults
        // mask is reused unchanged, so a border that was left to default (null) stays on the theme
        // outline.
        ComposeUiHelpers.RoundedSurface(modifier, padding, border, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
