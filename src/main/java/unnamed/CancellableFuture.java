/*
 * Future tied to a Retrofit call, so that cancelling with interruption also cancels the call.
 */
package unnamed;

import retrofit2.Call;
import java.util.concurrent.CompletableFuture;

public final class CancellableFuture extends CompletableFuture {
    public final Call job;

    public CancellableFuture(Call jobSupport) {
        this.job = jobSupport;
    }

    /**
     * With z false, only the future is cancelled and the call keeps running.
     */
    public final boolean cancel(boolean z) {
        if (z) {
            this.job.cancel();
        }
        return super.cancel(z);
    }
}
