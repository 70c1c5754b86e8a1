package unnamed;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** R8-merged static helpers: BuiltinSerializersKt.getNullable, and MainActivity's sign-in result flow. */
public final class StateFlowFactory {
    private StateFlowFactory() {
    }

    public static <T> KSerializer<T> nullable(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    public static LoadingState e(AuthResult value) {
        return new LoadingState(StateFlowKt.MutableStateFlow(value));
    }
}
