package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/** kotlinx.coroutines calls in the form the hand-written coroutines make them (explicit continuation). */
public final class ScopeTools {
    /** withContext(context, block). */
    public static Object runOn(CoroutineContext context, Function2<? super CoroutineScope, ? super Continuation<? super Object>, ?> block, Continuation<? super Object> continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    private ScopeTools() {
    }
}
