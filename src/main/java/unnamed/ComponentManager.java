package unnamed;

import dagger.hilt.internal.GeneratedComponentManager;

/** Hilt's GeneratedComponentManager under the name the start classes implement: b() is generatedComponent(). */
public interface ComponentManager extends GeneratedComponentManager<Object> {
    Object b();

    @Override
    default Object generatedComponent() {
        return b();
    }
}
