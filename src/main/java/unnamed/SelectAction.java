package unnamed;

import kotlin.Unit;

/** A tab's click (R8 lambda group, index 15 the only one the code builds): selects the tab. */
public final class SelectAction implements Callback {
    private final SelectionModel selection;
    private final TabEntry tab;

    public SelectAction(int index, SelectionModel selection, TabEntry tab) {
        this.selection = selection;
        this.tab = tab;
    }

    @Override
    public Object invoke() {
        selection.select(tab);
        return Unit.INSTANCE;
    }
}
