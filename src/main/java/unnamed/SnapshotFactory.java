package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** foundation RowKt.rowMeasurePolicy, under the name the challenge stat rows call. */
public final class SnapshotFactory {
    private SnapshotFactory() {
    }

    public static MeasurePolicy create(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowLayout.measurePolicy(arrangement, alignment, composer, changed);
    }
}
