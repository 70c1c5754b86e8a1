package unnamed;

import java.util.concurrent.CompletableFuture;

public final class CancellableFuture extends CompletableFuture {
    public final Cancelable job;

    public CancellableFuture(Cancelable jobSupport) {
        this.job = jobSupport;
    }

    /**
     * Only cancel(true) also cancels the job; with false just this future is cancelled.
     */
    public final boolean cancel(boolean z) {
        if (z) {
            this.job.cancel();
        }
        return super.cancel(z);
    }
}
