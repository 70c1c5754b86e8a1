package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A tab's composable slot: kind 0 draws its icon, kind 1 its label. */
public final class TabContent implements Function2<Composer, Integer, Unit> {
    private final TabEntry tab;
    private final int kind;

    public TabContent(TabEntry tab, int kind) {
        this.tab = tab;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (kind == 0) {
                IconComposables.icon(tab.icon, null, null, 0L, composer, 48, 12);
            } else {
                // Every argument but the text takes its default (bits 1 to 17), the style the tab's.
                TextViews.text(tab.label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, (androidx.compose.ui.text.TextStyle) null, composer, 0, 0, 262142);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
