/*
 * Holds resumable state for ProbeFlow.collect: invokeSuspend stores the value, sets label's top
 * bit and calls collect again.
 */
package unnamed;

public final class StateContinuation extends Continuation2 {
    public Object first;
    public Object second;
    public ProbeCollector holder;
    public Object value;
    public int label;
    public final ProbeFlow owner;

    public StateContinuation(ProbeFlow probeFlow, Continuation2 continuation2) {
        super(continuation2);
        this.owner = probeFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
