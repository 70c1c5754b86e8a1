/*
 * A restart callback: when Compose recomposes the scope, invoke calls
 * ComposeUiHelpers.TitleAndSubtitle again with the icon, title, subtitle and modifier captured at
 * construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Reruns ComposeUiHelpers.TitleAndSubtitle with the same arguments when its scope recomposes. */
public final class IconTitleRestart implements Function2<Composer, Integer, Unit> {
    private final ImageVector icon;
    private final String title;
    private final String subtitle;
    private final Modifier modifier;
    private final int changed;

    public IconTitleRestart(ImageVector icon, String title, String subtitle, Modifier modifier, int changed) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer argument is ignored. The stored mask gets its low bit set and goes through
        // updateChangedFlags, so the rerun sees the same changed state as the first call.
        ComposeUiHelpers.TitleAndSubtitle(icon, title, subtitle, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
