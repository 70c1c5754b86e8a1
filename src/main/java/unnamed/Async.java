package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelProvider;

/**
 * An R8-merged holder; here the screens' ViewModel factory (hilt-navigation's
 * createHiltViewModelFactory): the owner's default factory, which in MainActivity is already the
 * Hilt factory over the app's ViewModels.
 */
public final class Async {
    /** The empty boxes' icon: the app's placeholder icon. */
    public static androidx.compose.ui.graphics.vector.ImageVector icon() {
        return ButtonLayout.icon();
    }

    private Async() {
    }

    public static ViewModelFactory rememberFactory(ViewModelProvider.Factory delegate, Composer composer) {
        return new ViewModelFactory(delegate);
    }
}
