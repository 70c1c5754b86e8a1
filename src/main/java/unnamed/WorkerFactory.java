/*
 * Picks how WorkManager builds a worker by its class name. The map links each registered name to a
 * provider of a delegate factory, and that delegate builds the worker.
 */
package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.util.Map;

import javax.inject.Provider;

/** The application's worker factory: the worker class name picks the factory that builds it. */
public final class WorkerFactory extends androidx.work.WorkerFactory {
    private final Map<String, Provider<androidx.work.WorkerFactory>> factories;

    public WorkerFactory(Map<String, Provider<androidx.work.WorkerFactory>> factories) {
        this.factories = factories;
    }

    @Override
    public ListenableWorker createWorker(Context context, String workerClassName, WorkerParameters parameters) {
        Provider<androidx.work.WorkerFactory> provider = factories.get(workerClassName);
        // Returning null for an unregistered name lets WorkManager fall back to its default
        // reflective creation. A registered name asks its provider for a delegate on every call.
        return provider == null ? null : provider.get().createWorker(context, workerClassName, parameters);
    }
}
