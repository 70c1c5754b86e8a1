package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Java base of the hand-written suspend lambdas (FetchAction): kotlinc's SuspendLambda, which Kotlin
 * code can't extend, with create's arguments in the order the subclasses declare them.
 */
public abstract class SuspendingLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    protected SuspendingLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    /** A fresh copy of this block that runs with value and reports to completion. */
    public abstract Continuation<Object> create(Continuation<Object> completion, Object value);

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) create((Continuation<Object>) completion, value);
    }

    /** Starts this block: its first resume, with Unit. */
    public final Object invokeSuspend(Unit unit) {
        return invokeSuspend((Object) unit);
    }

    /** The context of the coroutine this block runs in. */
    public final CoroutineContext getJobContext() {
        return getContext();
    }
}
