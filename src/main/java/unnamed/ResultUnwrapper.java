package unnamed;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

public final class ResultUnwrapper {
    public static ViewModelStoreOwner m(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }
}
