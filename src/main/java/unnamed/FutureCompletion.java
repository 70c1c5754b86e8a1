/*
 * Completion handler that cancels a suspended continuation when the node it watches completes with
 * an error.
 */
package unnamed;

import sun.misc.Unsafe;

public final class FutureCompletion
extends CompletionNode {

    public final CancellableContinuationImpl continuation;

    public FutureCompletion(CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }


    @Override  // unnamed.CompletionNode
    public final boolean isCancellable() {
        return true;
    }
;
    @Override  // unnamed.CompletionNode
    public final void completeExceptionally(Throwable cause) {
        // The cancellation reason comes from the continuation, based on this node's current state,
        // and not from the cause argument.
        WaiterState state = this.currentState();
        CancellableContinuationImpl continuation = this.continuation;
        Throwable reason = continuation.getContinuationCancellationCause(state);
        // For a reusable continuation, the delegate's state slot is first updated with volatile
        // reads and compare-and-swap, so that no lock is needed.
        if (continuation.isReusable()) {
            ResultHolder holder = (ResultHolder) continuation.delegate;
            long offset = ResultHolder.STATE_OFFSET;
            // hand the cause to a claimed holder, otherwise release it and cancel directly
            retry:
            while (true) {
                Object discard = Unsafes.UNSAFE.getObjectVolatile(holder, offset);
                MarkerSymbol claimed = Markers.CLAIMED;
                // If the slot holds the CLAIMED marker, the reason is swapped in and the method
                // returns without cancelling. A failed swap retries while the slot is still
                // CLAIMED, then rechecks from the top.
                if (StringEquals.areEqual(discard, claimed)) {
                    Unsafe unsafe;
                    do {
                        unsafe = Unsafes.UNSAFE;
                        if (unsafe.compareAndSwapObject(holder, ResultHolder.STATE_OFFSET, claimed, reason)) {
                            return;
                        }
                    } while (unsafe.getObjectVolatile(holder, offset) == claimed);
                    continue;
                }
                // A Throwable already in the slot means a cancellation is recorded, so nothing
                // more is done.
                if (discard instanceof Throwable) {
                    return;
                }
                Unsafe unsafe;
                do {
                    unsafe = Unsafes.UNSAFE;
                    // Any other value is cleared to null, then the loop exits and the continuation
                    // is cancelled directly.
                    if (unsafe.compareAndSwapObject(holder, ResultHolder.STATE_OFFSET, discard, null)) {
                        break retry;
                    }
                } while (unsafe.getObjectVolatile(holder, offset) == discard);
            }
        }
        continuation.cancel(reason);
        // A continuation that is not reusable is also detached from its parent after cancelling.
        if (!continuation.isReusable()) {
            continuation.detachChildIfNonResuable();
        }
    }
}
