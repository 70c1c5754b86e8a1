/*
 * Holds the resume state of a suspended Async.awaitResult call. invokeSuspend stores the incoming
 * result and calls awaitResult again, passing this object as its continuation.
 */
package unnamed;

public final class ContinuationImpl extends BaseContinuation {
    public Object result;
    public ScopeHandle scope;
    public StateMachine stateMachine;
    public int label;
    public boolean started;
    public Owner owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as resumed before re-entering the suspend function
        this.label = this.label | Integer.MIN_VALUE;
        return Async.awaitResult(null, null, false, this);
    }

    public ContinuationImpl(Continuation continuation) {
        super(continuation);
    }
}
