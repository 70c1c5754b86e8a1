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
        return (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
