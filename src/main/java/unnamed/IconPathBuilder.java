package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

/** ui PathBuilder; nodes is its live node list. */
public final class IconPathBuilder {
    private final PathBuilder path = new PathBuilder();
    public final List nodes = path.getNodes();

    public void moveTo(float x, float y) {
        path.moveTo(x, y);
    }

    public void lineTo(float x, float y) {
        path.lineTo(x, y);
    }

    public void lineToRelative(float dx, float dy) {
        path.lineToRelative(dx, dy);
    }

    public void horizontalLineTo(float x) {
        path.horizontalLineTo(x);
    }

    public void verticalLineToRelative(float dy) {
        path.verticalLineToRelative(dy);
    }

    public void close() {
        path.close();
    }
}
