package unnamed;

import androidx.compose.ui.graphics.vector.VectorKt;

/** ui vector defaults: the default path fill type (0 = NonZero). */
public final class VectorDefaults {
    public static final int fillType = VectorKt.getDefaultFillType();

    private VectorDefaults() {
    }
}
