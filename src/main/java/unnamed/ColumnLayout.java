/*
 * Builds Column measure policies from an arrangement and a horizontal alignment, returning either
 * the library's policy type or the ColumnPolicy wrapper.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** foundation ColumnKt.columnMeasurePolicy. */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static ColumnMeasurePolicy measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        // The cast throws ClassCastException if the returned policy is not a ColumnMeasurePolicy.
        return (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** The same policy as a ColumnPolicy, for an arrangement given as a VerticalArrangement. */
    public static ColumnPolicy measurePolicy(VerticalArrangement arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        // Unwraps the VerticalArrangement to its inner arrangement, so both overloads yield the
        // same policy for the same arrangement.
        return new ColumnPolicy(ColumnKt.columnMeasurePolicy(arrangement.arrangement, alignment, composer, changed));
    }
}
