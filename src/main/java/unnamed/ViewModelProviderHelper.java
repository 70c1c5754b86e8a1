package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** A ViewModelProvider over a store, a factory and creation extras; D(kclass, key) gets the ViewModel. */
public final class ViewModelProviderHelper {
    private final ViewModelProvider provider;

    public ViewModelProviderHelper(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        this.provider = new ViewModelProvider(store.store, factory, extras.extras);
    }

    public ViewModel D(KClassRef kclass, String key) {
        return provider.get(key, (Class<ViewModel>) kotlin.jvm.JvmClassMappingKt.getJavaClass(kclass.kclass));
    }
}
