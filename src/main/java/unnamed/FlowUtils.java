package unnamed;

import dagger.hilt.EntryPoints;

public final class FlowUtils {
    public static <T> T l(Object component, Class<T> entryPoint) {
        return EntryPoints.get(component, entryPoint);
    }
}
