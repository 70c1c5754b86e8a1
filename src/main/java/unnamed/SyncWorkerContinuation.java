/*
 * Continuation used when the notification sync is suspended. When resumed, it stores the result
 * and calls syncNotifications on the same worker, passing itself as the continuation.
 */
package unnamed;

import java.util.List;

import net.ralrivan.sync.NotificationSyncWorker;

public final class SyncWorkerContinuation extends Continuation2 {
    public boolean ready;
    public List pending;
    public long lastSyncTime;
    public final NotificationSyncWorker worker;
    public Object result;
    public int resumeFlags;

    public SyncWorkerContinuation(NotificationSyncWorker worker, Continuation2 continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of resumeFlags before re-entering, with the result already stored for
        // syncNotifications to read from this object.
        this.resumeFlags |= 0x80000000;
        NotificationSyncWorker notificationSyncWorker = this.worker;
        return notificationSyncWorker.syncNotifications(this);
    }
}
