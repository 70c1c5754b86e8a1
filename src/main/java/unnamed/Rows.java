/*
 * Gives Java callers the row measure policy already typed as RowMeasurePolicy, so they need no
 * cast.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** foundation RowKt.rowMeasurePolicy (its result is always a RowMeasurePolicy). */
public final class Rows {
    private Rows() {
    }

    public static RowMeasurePolicy measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        // Composer and changed go straight to the library call, so this must run during
        // composition.
        return (RowMeasurePolicy) RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
