/*
 * Exposes foundation's circle shape as one static field that Java callers can read.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.Shape;

/** foundation CircleShape. */
public final class RoundShapes {
    public static final Shape CIRCLE = RoundedCornerShapeKt.getCircleShape();

    private RoundShapes() {
    }
}
