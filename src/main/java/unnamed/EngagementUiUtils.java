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

    /** The Persian name of a social platform; unknown names are returned unchanged. */
    public static String localizeSocialName(String name) {
        switch (name) {
            case "instagram":
                return "\u0627\u06cc\u0646\u0633\u062a\u0627\u06af\u0631\u0627\u0645";
            case "linkedin":
                return "\u0644\u06cc\u0646\u06a9\u062f\u06cc\u0646";
            case "youtube":
                return "\u06cc\u0648\u062a\u06cc\u0648\u0628";
            case "x":
                return "\u0627\u06cc\u06a9\u0633";
            default:
                return name;
        }
    }
}
