/*
 * Calls foundation's LazyColumn from Java with its compiled argument list, filling in
 * reverseLayout as false and passing a fixed defaults mask.
 */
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
 * foundation LazyColumn as R8 reduced it: reverseLayout and $default dropped. state, reverseLayout,
 * horizontalAlignment, flingBehavior and userScrollEnabled take their defaults ($default 234).
 */
public final class Builders {
    /**
     * 234 is 2+8+32+64+128, setting bits 1, 3, 5, 6 and 7. LazyColumn therefore uses its own
     * defaults for those parameters, and the state, alignment, flingBehavior and userScrollEnabled
     * values passed in here are not used.
     */
    private static final int DEFAULTS = 234;

    private Builders() {
    }

    /**
     * Arguments follow LazyColumn's order without reverseLayout, which the call supplies in fourth
     * position.
     */
    public static void lazyColumn(Modifier modifier, LazyListState state, PaddingValues contentPadding, Arrangement.Vertical arrangement,
            Alignment.Horizontal alignment, FlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect,
            Function1 content, Composer composer, int changed) {
        LazyDslKt.LazyColumn(modifier, state, contentPadding, false, arrangement, alignment, flingBehavior, userScrollEnabled,
                overscrollEffect, content, composer, changed, DEFAULTS);
    }
}
