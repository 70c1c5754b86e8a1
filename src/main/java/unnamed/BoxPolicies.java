/*
 * Returns foundation's Box measure policy for an alignment and propagateMinConstraints flag,
 * through maybeCachedBoxMeasurePolicy, which may hand back a shared cached instance.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** foundation's Box measure policy (internal to Kotlin callers). */
public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
