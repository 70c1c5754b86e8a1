/*
 * Gives Hilt's ViewModel factory a component whose ViewModel provider map comes straight from the
 * application component. The builder accepts the saved-state handle and the lifecycle, stores
 * neither, and returns itself so calls can be chained. build creates a new component on each call.
 * The assisted map is always empty, so every ViewModel is created through the plain provider map.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/** Builds the ViewModel component, whose map gives each ViewModel of the graph. */
public final class ViewModelArgs implements ViewModelComponentBuilder {
    private final AppComponent app;

    public ViewModelArgs(AppComponent app, Object retained) {
        this.app = app;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        return this;
    }

    @Override
    public ViewModelComponent build() {
        return new Component();
    }

    private final class Component implements ViewModelComponent, GeneratedComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        @Override
        public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
            // The map is fetched from the application component on each call and is never cached
            // in this component.
            return app.viewModels();
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            return Collections.emptyMap();
        }
    }
}
