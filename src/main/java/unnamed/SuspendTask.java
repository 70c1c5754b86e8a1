package unnamed;

import kotlin.coroutines.Continuation;

/** The same base under the name ResumableCoroutine uses. */
public abstract class SuspendTask extends SuspendingLambda {
    protected SuspendTask(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
