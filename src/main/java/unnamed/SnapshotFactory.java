/*
 * Builds a row's measure policy from a horizontal arrangement and a vertical alignment through
 * RowLayout.measurePolicy, passes the composer and changed flags along, and wraps the result in a
 * SavedStateSnapshot.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** foundation RowKt.rowMeasurePolicy, under the name the challenge stat rows call. */
public final class SnapshotFactory {
    private SnapshotFactory() {
    }

    public static SavedStateSnapshot create(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new SavedStateSnapshot(RowLayout.measurePolicy(arrangement, alignment, composer, changed));
    }
}
