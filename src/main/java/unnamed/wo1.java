package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** R8-merged static helper: BuiltinSerializersKt.getNullable. */
public final class wo1 {
    private wo1() {
    }

    public static <T> KSerializer<T> y(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
