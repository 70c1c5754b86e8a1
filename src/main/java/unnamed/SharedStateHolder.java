/*
 * Holds one shared AtomicReference, set first to the lifecycle-aware window recomposer factory,
 * that callers can read or swap.
 */
package unnamed;

import androidx.compose.ui.platform.WindowRecomposerFactory;
import java.util.concurrent.atomic.AtomicReference;

public abstract class SharedStateHolder {
    public static final AtomicReference sharedRef = new AtomicReference(WindowRecomposerFactory.Companion.getLifecycleAware());
}
