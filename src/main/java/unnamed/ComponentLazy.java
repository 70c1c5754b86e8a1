package unnamed;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

/** The application's component manager (Hilt's ApplicationComponentManager): b() builds the component once. */
public final class ComponentLazy {
    private final ApplicationComponentManager manager;

    public ComponentLazy(ComponentSupplier supplier) {
        this.manager = new ApplicationComponentManager(supplier);
    }

    public Object b() {
        return manager.generatedComponent();
    }
}
