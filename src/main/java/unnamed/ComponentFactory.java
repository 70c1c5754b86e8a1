package unnamed;

import android.app.Application;

import dagger.hilt.android.internal.managers.ComponentSupplier;

/** Supplies the application's component (what Hilt generates as the application's ComponentSupplier). */
public final class ComponentFactory implements ComponentSupplier {
    private final Application application;

    public ComponentFactory(int tag, Application application) {
        this.application = application;
    }

    @Override
    public Object get() {
        return new AppComponent(application);
    }
}
