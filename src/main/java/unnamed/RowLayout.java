/*
 * Returns the row measure policy for an arrangement and vertical alignment in two forms. One casts
 * the library result to RowMeasurePolicy; the other takes the inner arrangement out of a
 * HorizontalArrangement and wraps the result in a RowPolicy.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** foundation RowKt.rowMeasurePolicy. */
public final class RowLayout {
    private RowLayout() {
    }

    public static RowMeasurePolicy measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        // The cast throws ClassCastException if the returned policy is not a RowMeasurePolicy.
        return (RowMeasurePolicy) RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** The same policy as a RowPolicy, for an arrangement given as a HorizontalArrangement. */
    public static RowPolicy measurePolicy(HorizontalArrangement arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new RowPolicy(RowKt.rowMeasurePolicy(arrangement.arrangement, alignment, composer, changed));
    }
}
