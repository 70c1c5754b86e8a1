/*
 * Sends ViewModel creation straight to another factory with the class and creation extras
 * unchanged, so any result or failure is the delegate's own.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/** A ViewModel factory, as the screens remember it. */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    private final ViewModelProvider.Factory delegate;

    public ViewModelFactory(ViewModelProvider.Factory delegate) {
        this.delegate = delegate;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return delegate.create(modelClass, extras);
    }
}
