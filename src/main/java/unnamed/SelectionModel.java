package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The bottom navigation's selected tab, a snapshot state so that the bar and the screen it picks
 * recompose when a tab is tapped (SelectAction).
 */
public final class SelectionModel {
    private final MutableState<TabEntry> selected;

    /** Starts on the tab of route (a TabEntry route name); null or an unknown name gives the first tab. */
    public SelectionModel(String route) {
        selected = SnapshotStateKt.mutableStateOf(TabEntry.forRoute(route), SnapshotStateKt.structuralEqualityPolicy());
    }

    public TabEntry getSelected() {
        return selected.getValue();
    }

    public void select(TabEntry tab) {
        selected.setValue(tab);
    }

    /** The selected tab's route name (dashboard, wallet ...). */
    public String getRoute() {
        return getSelected().route;
    }

    public void setRoute(String route) {
        select(TabEntry.forRoute(route));
    }
}
