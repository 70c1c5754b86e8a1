/*
 * Lifecycle observer that ties a job and an optional latch to lifecycle events. CREATE launches
 * work, STOP marks the job stopped, START opens the latch and resumes parked waiters, and DESTROY
 * cancels. Shared flags change only under the lock of the job or the latch, and continuations are
 * always resumed after that lock is released.
 */
package unnamed;

import java.util.ArrayList;

public final class StartStopLifecycleObserver implements LifecycleEventObserver {

    public final CoroutineScope scope;
    public final PendingQueueHolder pendingQueue;
    public final LifecycleJob job;
    public final LaunchConfig dispatcher;

    public StartStopLifecycleObserver(CoroutineScope scope, PendingQueueHolder pendingQueue, LifecycleJob job, LaunchConfig dispatcher) {
        this.scope = scope;
        this.pendingQueue = pendingQueue;
        this.job = job;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        Waiter waiter = null;
        switch (event) {
            case ON_ANY:
                break;
            case ON_CREATE:
                // UNDISPATCHED starts the block at once in the calling thread and runs it until
                // its first suspension.
                Builders.launch(this.scope, null, CoroutineStart.UNDISPATCHED, new StartBlock(this.dispatcher, this.job, source, this, null, 15), 1);
                return;
            case ON_DESTROY:
                this.job.cancel();
                return;
            case ON_STOP: {
                LifecycleJob job = this.job;
                // Only sets the flag; the waiter that is parked on it is resumed by a later START.
                synchronized (job.lock) {
                    job.stopped = true;
                }
                return;
            }
            case ON_START: {
                PendingQueueHolder pendingQueue = this.pendingQueue;
                // With no pending queue, START only handles the job flag below.
                if (pendingQueue != null) {
                    Marker latch = (Marker) pendingQueue.latch;
                    ArrayList toResume = null;
                    synchronized (latch.lock) {
                        boolean open;
                        // Taking the same lock again is allowed because Java monitors are
                        // reentrant.
                        synchronized (latch.lock) {
                            open = latch.open;
                        }
                        // Only a START that finds the latch closed opens it and collects the
                        // waiters. Later STARTs find it open and resume nothing.
                        if (!open) {
                            // swap the buffers, then resume everything that was waiting
                            ArrayList bufferA = (ArrayList) latch.awaiters;
                            // Swapping leaves latch.awaiters on the spare list; the waiters are
                            // copied out, resumed once the lock is released, and the list is
                            // cleared for reuse.
                            latch.awaiters = (ArrayList) latch.spare;
                            latch.spare = bufferA;
                            latch.open = true;
                            toResume = new ArrayList(bufferA);
                            bufferA.clear();
                        }
                    }
                    // Waiters are resumed outside the lock, so code they run cannot block while
                    // the latch's lock is held.
                    if (toResume != null) {
                        int size = toResume.size();
                        for (int index = 0; index < size; index++) {
                            ((Continuation) toResume.get(index)).resumeWith(Unit.INSTANCE);
                        }
                    }
                }
                LifecycleJob lifecycleJob = this.job;
                synchronized (lifecycleJob.lock) {
                    // Only a job that was stopped is restarted, and at most one waiter is taken
                    // and resumed.
                    if (lifecycleJob.stopped) {
                        lifecycleJob.stopped = false;
                        waiter = lifecycleJob.takeWaiter();
                    }
                }
                if (waiter != null) {
                    Unit unit = Unit.INSTANCE;
                    ((CancellableContinuationImpl) waiter).resumeWith(unit);
                }
                break;
            }
            case ON_RESUME:
            case ON_PAUSE:
                break;
            default:
                // ON_ANY, ON_RESUME and ON_PAUSE are ignored; any other event value reaches this
                // failure call.
                Preconditions.noWhenBranchMatched();
                return;
        }
    }
}
