/*
 * Provider that builds a new ExecutorClient on each get call. It first resolves the client's four
 * dependencies from the providers it holds: an executor, a source dependency, a registration and a
 * target dependency. Nothing is kept between calls, so each get asks every provider again.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorProvider implements Provider {
    public final Provider executorProvider;
    public final Provider sourceProvider;
    public final InstanceProvider registrationProvider;
    public final Provider targetProvider;

    public ExecutorProvider(Provider executorProvider, Provider sourceProvider, InstanceProvider registrationProvider, Provider targetProvider) {
        this.executorProvider = executorProvider;
        this.sourceProvider = sourceProvider;
        this.registrationProvider = registrationProvider;
        this.targetProvider = targetProvider;
    }

    @Override
    public final Object get() {
        // Providers are queried in this fixed order, and each cast fails if a provider returns a
        // different type.
        Executor executor = (Executor) this.executorProvider.get();
        Dependency source = (Dependency) this.sourceProvider.get();
        Registration registration = (Registration) this.registrationProvider.get();
        Dependency target = (Dependency) this.targetProvider.get();
        return new ExecutorClient(executor, source, registration, target);
    }
}
