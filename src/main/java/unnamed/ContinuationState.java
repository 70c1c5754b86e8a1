/*
 * Suspension frame for RetryPolicy.retry. invokeSuspend stores the value the frame is resumed
 * with, marks label and calls retry again with this frame, so retry can continue from the saved
 * fields.
 */
package unnamed;

public final class ContinuationState extends BaseContinuation {
    public StateRef savedState;
    public boolean savedFlag;
    public Object result;
    public int label;
    public final RetryPolicy policy;

    public ContinuationState(RetryPolicy retryPolicy, BaseContinuation continuation) {
        super(continuation);
        this.policy = retryPolicy;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit and keeps the lower bits; for example, label 2 becomes
        // Integer.MIN_VALUE | 2.
        this.label |= Integer.MIN_VALUE;
        return this.policy.retry(null, this);
    }
}
