/*
 * Holds the state for resuming SuspendBlock.invoke: r stores the resumed value, sets the sign bit
 * of label and re-enters invoke with this frame.
 */
package unnamed;

public final class SuspendContinuation extends k20 {
    public af2 continuation;
    public int label;
    public Object result;
    public final SuspendBlock this$0;

    public SuspendContinuation(SuspendBlock suspendBlock, k20 completion) {
        super(completion);
        this.this$0 = suspendBlock;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(null, this);
    }
}
