package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** BoxScope.align on Modifier (BoxScopeInstance is internal to Kotlin callers). */
public final class BoxScopes {
    private BoxScopes() {
    }

    public static Modifier align(Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(Modifier.Companion, alignment);
    }
}
