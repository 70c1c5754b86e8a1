package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/**
 * foundation's LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
 * flingBehavior, userScrollEnabled, overscrollEffect, content) in compiled form: the call site's $changed is handed on;
 * a null state, alignment, fling behaviour or overscroll effect takes its default, and scrolling stays enabled.
 */
public final class LazyLists {
    private LazyLists() {
    }

    @SuppressWarnings("unchecked")
    public static void column(Modifier modifier, Object state, PaddingValues contentPadding, Arrangement.Vertical arrangement,
            Object alignment, Object fling, boolean reverse, Object overscroll, Function1 content, Composer composer, int changed) {
        int defaults = 128 | (state == null ? 2 : 0) | (alignment == null ? 32 : 0) | (fling == null ? 64 : 0)
                | (overscroll == null ? 256 : 0);
        LazyDslKt.LazyColumn(modifier, (LazyListState) state, contentPadding, reverse, arrangement, (Alignment.Horizontal) alignment,
                (FlingBehavior) fling, true, (OverscrollEffect) overscroll, content, composer, changed, defaults);
    }
}
