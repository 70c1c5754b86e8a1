/*
 * Wraps the WorkManagerImpl that WorkManagerImpl.getInstance returns for a context; each
 * getInstance call here builds a new wrapper instead of caching one.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.WorkManagerImpl;

/** The process's WorkManager (WorkManagerImpl.getInstance). */
public final class WorkManagerProvider {
    final WorkManagerImpl workManager;

    private WorkManagerProvider(WorkManagerImpl workManager) {
        this.workManager = workManager;
    }

    public static WorkManagerProvider getInstance(Context context) {
        return new WorkManagerProvider(WorkManagerImpl.getInstance(context));
    }
}
