/*
 * Exposes the library's shared empty serializer array as a static constant; the field holds that
 * same instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/** R8-merged static field: PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY. */
public final class SerializerArrays {
    private SerializerArrays() {
    }

    public static final KSerializer<?>[] EMPTY = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
}
