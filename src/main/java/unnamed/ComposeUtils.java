package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.internal.DefaultViewModelProviderFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ComposeUtils {
    public static final int $stable = 0;
    // selects the behaviour of hashCode and toString
    public final int classId;

    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    public static final void clearOnDispose(Composer composer, Function1 reloadTask) {
        composer.apply(Unit.INSTANCE, (Function2) (node, unit) -> reloadTask.invoke(node));
    }

    public static final void updateIfChanged(Function2 block, Composer composer, Object value) {
        if (!composer.getInserting() && Objects.equals(composer.rememberedValue(), value)) {
            return;
        }
        composer.updateRememberedValue(value);
        composer.apply(value, block);
    }

    /** Updater.set: the same as updateIfChanged, under the name the layout-node code calls. */
    public static void set(Function2 block, Composer composer, Object value) {
        updateIfChanged(block, composer, value);
    }

    /** Updater.reconcile: the same as clearOnDispose, under the name the layout-node code calls. */
    public static void init(Composer composer, Function1 block) {
        clearOnDispose(composer, block);
    }

    public ComposeUtils(int i) {
        this.classId = i;
    }

    /** The owner's default ViewModel factory (the activity's Hilt factory), as viewModel() takes it. */
    public static ViewModelProvider.Factory defaultFactory(ViewModelStoreOwner owner) {
        return owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory()
                : DefaultViewModelProviderFactory.INSTANCE;
    }

    /** The owner's default creation extras. */
    public static CreationExtras defaultExtras(ViewModelStoreOwner owner) {
        return new CreationExtras(owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE);
    }
}
