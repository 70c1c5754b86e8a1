/*
 * Wraps Hilt's ApplicationComponentManager around a ComponentSupplier so the application can ask
 * for its dependency component through GeneratedComponentManager.
 */
package unnamed;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The application's component manager (Hilt's ApplicationComponentManager): generatedComponent()
 * builds the component once.
 */
public final class ComponentLazy implements GeneratedComponentManager<Object> {
    private final ApplicationComponentManager manager;

    public ComponentLazy(ComponentSupplier supplier) {
        // Each instance makes its own manager, so a second ComponentLazy would build a second
        // component.
        this.manager = new ApplicationComponentManager(supplier);
    }

    @Override
    public Object generatedComponent() {
        return manager.generatedComponent();
    }
}
