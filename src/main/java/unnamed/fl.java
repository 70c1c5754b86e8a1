package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/** R8-merged static field: PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY. */
public final class fl {
    private fl() {
    }

    public static final KSerializer<?>[] t = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
}
