package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function3;

/** The challenge list's LazyListScope, as showWinner adds its item to it. */
public final class ContentSlot {
    public final LazyListScope scope;

    public ContentSlot(LazyListScope scope) {
        this.scope = scope;
    }

    /** LazyListScope.item(content = lambda). */
    public static void add(ContentSlot slot, ContentLambda content) {
        slot.scope.item(null, null, (Function3) content.lambda);
    }
}
