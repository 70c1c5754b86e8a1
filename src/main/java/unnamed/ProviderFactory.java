/*
 * ViewModel factory that ignores its constructor arguments, the requested class and the extras,
 * and returns a new HolderViewModel over an ExtrasHolder(true).
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/** Builds the activity-retained HolderViewModel. */
public final class ProviderFactory implements ViewModelProvider.Factory {
    public ProviderFactory(int tag, Object owner) {
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        // Unchecked cast, so requesting any other class fails at the caller.
        return (T) new HolderViewModel(new ExtrasHolder(true));
    }
}
