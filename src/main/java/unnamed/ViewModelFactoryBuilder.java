package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

/** A ViewModel lazy (androidx ViewModelLazy) filled field by field: class g, store h, factory i, extras j. */
public final class ViewModelFactoryBuilder {
    public KClassRef g;
    public Function0 h;
    public Function0 i;
    public Function0 j;
    private ViewModelLazy<ViewModel> lazy;

    public ViewModel getValue() {
        if (lazy == null) {
            lazy = new ViewModelLazy<ViewModel>(g.kclass, (Function0<ViewModelStore>) h,
                (Function0<ViewModelProvider.Factory>) i, (Function0<CreationExtras>) j);
        }
        return lazy.getValue();
    }
}
