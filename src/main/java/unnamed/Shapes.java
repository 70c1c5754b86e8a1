package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.Shape;

/** The avatar's shape: a circle. */
public final class Shapes {
    public static final Shape DEFAULT = RoundedCornerShapeKt.getCircleShape();

    /** The placeholder bar's rounded shape. */
    public static final Shape rounded = ModifierSizes.rounded;

    private Shapes() {
    }
}
