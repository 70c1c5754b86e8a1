package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * R8-merged statics of the serializers: the empty serializer array and the missing-field error.
 * (EngagementUiUtils.kt declares a class of this name too; it stays out of the build until its
 * group brings it in, and then these two members move into it.)
 */
public final class EngagementUiUtils {
    private EngagementUiUtils() {
    }

    public static final KSerializer<?>[] EMPTY_SERIALIZERS = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    public static void throwMissingFieldException(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    /** withContext(context, block) from a hand-written state machine; block is a suspend CoroutineScope.() -> T. */
    public static Object runOn(CoroutineContext context, Object block, Continuation<? super Object> continuation) {
        return ScopeTools.runOn(context, block, continuation);
    }
}
