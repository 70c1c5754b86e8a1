/*
 * Builds a WorkManager continuation for a named unique-work chain and enqueues it on demand; the
 * policy decides what happens when work under that name already exists.
 */
package unnamed;

import androidx.work.ExistingWorkPolicy;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkContinuationImpl;

import java.util.List;

/** A unique work continuation (WorkManager's WorkContinuationImpl). */
public final class ContinuationEnqueuer {
    private final WorkContinuationImpl continuation;

    public ContinuationEnqueuer(WorkManagerProvider manager, String name, ExistingWorkPolicy policy,
            List<? extends WorkRequest> requests, int tag) {
        this.continuation = new WorkContinuationImpl(manager.workManager, name, policy, requests);
    }

    /**
     * The constructor only builds the chain, and nothing is scheduled until this runs.
     */
    public void enqueue() {
        continuation.enqueue();
    }
}
