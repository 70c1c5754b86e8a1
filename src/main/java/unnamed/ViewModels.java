/*
 * Calls the Compose viewModel function with a null key, so the owner's store keeps one instance
 * per class. It unwraps the extras holder and passes zero for the changed and default flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import kotlin.reflect.KClass;

/** lifecycle-viewmodel-compose viewModel(modelClass, owner, key = null, factory, extras). */
public final class ViewModels {
    private ViewModels() {
    }

    public static ViewModel get(KClass modelClass, ViewModelStoreOwner owner, ViewModelFactory factory, CreationExtras extras, Composer composer) {
        return ViewModelKt.viewModel(modelClass, owner, null, factory, extras.extras, composer, 0, 0);
    }
}
