package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.List;

/**
 * ImageVector.Builder as the inlined icon code builds it: (name, width dp, height dp, viewport
 * width, viewport height, tint, blend mode, autoMirror, $default); tint and blend mode (bits 5, 6 of
 * $default) take their defaults.
 */
public final class VectorIconBuilder {
    private final ImageVector.Builder builder;

    public VectorIconBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint,
            int blendMode, boolean autoMirror, int defaults) {
        this.builder = VectorFacades.vectorBuilder(name, width, height, viewportWidth, viewportHeight, autoMirror);
    }

    /** addPath(pathData, fill = brush) with the default fill type. */
    public static void addPath(VectorIconBuilder icon, List nodes, SolidFill fill) {
        VectorFacades.addPath(icon.builder, nodes, fill.brush, VectorDefaults.fillType);
    }

    public ImageVector build() {
        return builder.build();
    }
}
