package unnamed;

import androidx.lifecycle.ViewModel;

/** The activity-retained ViewModel that keeps the extras holder across recreation. */
public final class HolderViewModel extends ViewModel {
    public final ExtrasHolder c;

    public HolderViewModel(ExtrasHolder holder) {
        this.c = holder;
    }
}
