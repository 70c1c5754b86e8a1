package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/** kotlinx.coroutines calls in the form the hand-written coroutines make them (explicit continuation). */
public final class ScopeTools {
    /** withContext(context, block); block is a suspend CoroutineScope.() -> T. */
    @SuppressWarnings("unchecked")
    public static Object runOn(CoroutineContext context, Object block, Continuation<? super Object> continuation) {
        return BuildersKt.withContext(context, (Function2<? super CoroutineScope, ? super Continuation<? super Object>, ?>) block, continuation);
    }

    private ScopeTools() {
    }
}
