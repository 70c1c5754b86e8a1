/*
 * Builds the row measure policy by three routes. create calls the library directly and row
 * forwards to create unchanged. of unwraps a HorizontalArrangement's arrangement field, builds
 * through create and wraps the result in a RowPolicy. Composer and changed pass straight through,
 * so every call must happen during composition.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** foundation RowKt.rowMeasurePolicy. */
public final class RowPolicies {
    private RowPolicies() {
    }

    public static MeasurePolicy create(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy row(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        // Returns the same policy as create for the same arguments.
        return create(arrangement, alignment, composer, changed);
    }

    /** The row policy under its R8 type name. */
    public static RowPolicy of(HorizontalArrangement arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new RowPolicy(create(arrangement.arrangement, alignment, composer, changed));
    }
}
