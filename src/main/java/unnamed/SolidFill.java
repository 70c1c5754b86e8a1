package unnamed;

import androidx.compose.ui.graphics.Brush;

/** ui SolidColor(color) as a Brush (its constructor is synthetic to Java). */
public class SolidFill {
    public final Brush brush;

    public SolidFill(long color) {
        this.brush = RowFacades.solidBrush(color);
    }
}
