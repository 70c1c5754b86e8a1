package unnamed;

import android.view.View;

import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

public final class Animation {
    public static androidx.compose.ui.graphics.vector.ImageVector notificationsNone;

    public static SavedStateRegistryOwner t(View view) {
        return ViewTreeSavedStateRegistryOwner.get(view);
    }
}
