/*
 * Provider whose get builds one of two objects depending on kind, reading its three providers anew
 * on each call.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory implements Provider {
    /**
     * Selects the product in get; only 0 is treated specially.
     */
    public final int kind;
    public final Provider contextProvider;
    public final Provider preferencesProvider;
    public final Provider serviceProvider;

    public ServiceFactory(Provider contextProvider, Provider preferencesProvider, Provider serviceProvider, int kind) {
        this.kind = kind;
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public final Object get() {
        // kind 0 yields a ServiceImpl built from context, preferences and settings. Any other kind
        // yields a Repository, reusing the same three providers as config, timer and executor.
        switch (this.kind) {
            case 0:
                Context context = (Context) this.contextProvider.get();
                Preferences preferenceManager = (Preferences) this.preferencesProvider.get();
                ServiceSettings serviceSettings = (ServiceSettings) this.serviceProvider.get();
                return new ServiceImpl(context, preferenceManager, serviceSettings, 15);
            default:
                // The mapper and parser are created fresh on each call, so every Repository gets
                // its own.
                DatabaseMapper databaseMapper = new DatabaseMapper(19);
                MessageParser messageParser = new MessageParser(16);
                Config config = (Config) this.contextProvider.get();
                Timer timer = (Timer) this.preferencesProvider.get();
                Executor executor = (Executor) this.serviceProvider.get();
                return new Repository(databaseMapper, messageParser, config, timer, executor);
        }
    }
}
