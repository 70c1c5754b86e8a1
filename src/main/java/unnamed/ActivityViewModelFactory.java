/*
 * Activity ViewModel factory that hands each create call to a HiltViewModelFactory, which builds
 * graph ViewModels or falls back to the given delegate.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/** Hilt's ViewModel factory for the activity: the graph's ViewModels, else the default factory. */
public final class ActivityViewModelFactory implements DefaultViewModelFactory {
    private final HiltViewModelFactory factory;

    public ActivityViewModelFactory(ViewModelKeys keys, ViewModelProvider.Factory delegate,
            ViewModelComponentBuilder builder) {
        // The wrapped factory is built once here; keys picks which classes go through the
        // component builder, and every other class goes to delegate.
        this.factory = new HiltViewModelFactory(keys, delegate, builder);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return factory.create(modelClass, extras);
    }
}
