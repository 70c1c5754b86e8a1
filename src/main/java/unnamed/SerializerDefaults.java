/*
 * Exposes the library's empty serializer array under two static names. Both fields refer to the
 * same array instance, so either may be used.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/** R8-merged static field: PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY. */
public final class SerializerDefaults {
    private SerializerDefaults() {
    }

    public static final KSerializer<?>[] EMPTY_SERIALIZERS = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    public static final KSerializer<?>[] EMPTY_SERIALIZER_ARRAY = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
}
