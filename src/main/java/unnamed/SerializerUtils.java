/*
 * A static Java entry point to a serializer's nullable form, which accepts null values as well as
 * the wrapped type.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** R8-merged static helper: BuiltinSerializersKt.getNullable. */
public final class SerializerUtils {
    private SerializerUtils() {
    }

    public static <T> KSerializer<T> nullable(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
