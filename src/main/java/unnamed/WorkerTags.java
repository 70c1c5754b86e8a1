/*
 * Holds the WorkManager logger tag for the worker factory, built with Logger's prefix.
 */
package unnamed;

import androidx.work.Logger;

public abstract class WorkerTags {
    public static final String TAG = Logger.tagWithPrefix("WorkerFactory");
}
