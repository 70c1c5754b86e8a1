/*
 * Exposes the activity's ViewModel plumbing through the app's own wrapper types. The default
 * factory getter wraps the platform factory it fetches on each call, and each create forwards the
 * class and creation extras to it. D and f build a new ViewModelStore or CreationExtras wrapper
 * around the activity's current object on every call, so callers should not rely on getting the
 * same wrapper instance twice.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/** ComponentActivity under the short member names MainActivity calls. */
public abstract class BaseActivity extends ComponentActivity {

    /** The default ViewModel factory; MainActivity overrides it with the Hilt factory. */
    @Override
    public DefaultViewModelFactory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return new DefaultViewModelFactory() {
            @Override
            public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                return factory.create(modelClass, extras);
            }
        };
    }

    public final ViewModelStore D() {
        return new ViewModelStore(getViewModelStore());
    }

    public final unnamed.CreationExtras f() {
        return new unnamed.CreationExtras(getDefaultViewModelCreationExtras());
    }
}
