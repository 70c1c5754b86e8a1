/*
 * Builds a WorkManager periodic request for a worker class from the fields of a shared WorkSpec,
 * which callers fill in before calling build.
 */
package unnamed;

import androidx.work.ListenableWorker;
import androidx.work.PeriodicWorkRequest;

import java.util.concurrent.TimeUnit;

/** WorkManager's PeriodicWorkRequest.Builder, filled from the spec fields RalrivanApplication sets. */
public final class PeriodicWorkBuilder {
    private final Class<? extends ListenableWorker> workerClass;
    public final WorkSpec b = new WorkSpec();

    public PeriodicWorkBuilder(Class<? extends ListenableWorker> workerClass, int tag) {
        this.workerClass = workerClass;
    }

    public PeriodicWorkRequest build() {
        // b.h is the repeat interval and b.i the flex interval, both read as milliseconds, so
        // callers must store them in that unit.
        PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(
            workerClass, b.h, TimeUnit.MILLISECONDS, b.i, TimeUnit.MILLISECONDS);
        // Constraints are set only when b.j is present; otherwise the request keeps WorkManager's
        // default constraints.
        if (b.j != null) {
            builder.setConstraints(b.j.constraints);
        }
        return builder.build();
    }
}
