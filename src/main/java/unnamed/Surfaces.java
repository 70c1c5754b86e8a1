/*
 * Calls material3's Surface through a method handle looked up once by its Surface-T9BRK9s JVM
 * name. Before the call it turns the local BorderStroke into a foundation stroke, and it passes 0
 * for shadow elevation. It also builds a Box measure policy for an alignment and wraps it in
 * ContentColor.
 */
package unnamed;

import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodType;

import kotlin.jvm.functions.Function2;

/**
 * material3 Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border,
 * content) ({@code Surface-T9BRK9s}). R8 dropped shadowElevation, whose $default bit (5) the call
 * sites set; masks unchanged.
 */
public final class Surfaces {
    /**
     * invokeExact needs the call's argument and return types to match this method type exactly,
     * including the trailing changed and defaults ints.
     */
    private static final MethodHandle SURFACE = Facades.find(SurfaceKt.class, "Surface-T9BRK9s", MethodType.methodType(void.class,
            Modifier.class, Shape.class, long.class, long.class, float.class, float.class,
            androidx.compose.foundation.BorderStroke.class, Function2.class, Composer.class, int.class, int.class));

    private Surfaces() {
    }

    public static void surface(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, BorderStroke border,
            Function2 content, Composer composer, int changed, int defaults) {
        // A null border stays null; otherwise its width and its brush's colour become a foundation
        // BorderStroke.
        androidx.compose.foundation.BorderStroke stroke = border == null ? null : ComposeFacades.borderStroke(border.width, border.brush.color);
        try {
            // Because invokeExact is exact, 0.0F must stay a float and the void result must not be
            // assigned, or the call fails its type check.
            SURFACE.invokeExact(modifier, shape, color, contentColor, tonalElevation, 0.0F, stroke, content, composer, changed, defaults);
        } catch (Throwable t) {
            // Any Throwable from the invocation, including one thrown inside Surface, goes to
            // Facades.rethrow, and its result is thrown.
            throw Facades.rethrow(t);
        }
    }

    /** foundation Box's measure policy for the content alignment (BoxKt.maybeCachedBoxMeasurePolicy). */
    public static ContentColor policy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        // With propagateMinConstraints false, children may measure down to zero instead of
        // inheriting the Box's minimum size.
        return new ContentColor(androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }
}
