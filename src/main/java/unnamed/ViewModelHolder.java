/*
 * Builds an ActivityEntryPoint lazily on the first request, from the application's component and a
 * ContextHolder made from the activity; later calls return the same instance. The method is
 * synchronized, so concurrent first calls build it only once. The application must implement
 * GeneratedComponentManager with an AppComponent, or the casts fail.
 */
package unnamed;

import dagger.hilt.internal.GeneratedComponentManager;

import net.ralrivan.MainActivity;

/**
 * The activity's component manager (Hilt's ActivityComponentManager): generatedComponent() is the
 * activity component, built once from the application's.
 */
public final class ViewModelHolder implements GeneratedComponentManager<Object> {
    public final BaseActivity i;
    public final ContextHolder j;
    public ExtrasHolder k;
    private ActivityEntryPoint component;

    public ViewModelHolder(MainActivity activity) {
        this.i = activity;
        this.j = new ContextHolder(activity, activity);
    }

    @Override
    public synchronized Object generatedComponent() {
        if (component == null) {
            AppComponent app = (AppComponent) ((GeneratedComponentManager<?>) i.getApplication()).generatedComponent();
            component = new ActivityEntryPoint(app, j);
        }
        return component;
    }
}
