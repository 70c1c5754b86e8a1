package unnamed;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

public final class ResultUnwrapper {
    public static ViewModelStoreOwner m(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }

    /** kotlin.ResultKt.throwOnFailure: rethrows the failure a coroutine was resumed with. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
