/*
 * Activity-level component that holds the application graph and a second object, and reports which
 * ViewModel classes that graph can build.
 */
package unnamed;

import dagger.hilt.internal.GeneratedComponent;

/** The activity component: a is the application's component, b the activity-retained owners. */
public final class ActivityEntryPoint implements EntryPointMarker, GeneratedComponent {
    public final AppComponent a;
    public final Object b;

    public ActivityEntryPoint(AppComponent app, Object retained) {
        this.a = app;
        this.b = retained;
    }

    @Override
    public ViewModelKeys getViewModelKeys() {
        // Only the keys of a fresh viewModels() map are read and no provider runs; the 14
        // registered classes are each marked TRUE.
        ViewModelKeys keys = new ViewModelKeys();
        for (Class<?> type : a.viewModels().keySet()) {
            keys.put(type, Boolean.TRUE);
        }
        return keys;
    }
}
