package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** R8-merged holder of static helpers: Compose members (padding, Image), the sign-in result flow, getNullable. */
public final class StateFlowFactory {
    /** shadow(elevation) in color ($default bit 1: the default shape). */
    public static Modifier elevate(Modifier modifier, float elevation, long color, int defaults) {
        return ModifierSizes.elevate(modifier, elevation, color);
    }

    /** Image's alignment, contentScale, alpha and colorFilter (bits 3 to 6) take their defaults. */
    private static final int IMAGE_DEFAULTS = 0b1111000;

    private StateFlowFactory() {
    }

    public static <T> KSerializer<T> nullable(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    /**
     * kotlinx.coroutines.flow.MutableStateFlow(value): MainActivity's browser sign-in result flow,
     * starting at the given value.
     */
    public static LoadingState MutableStateFlow(AuthResult value) {
        return new LoadingState(kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value));
    }

    /** Modifier.padding(horizontal, vertical). */
    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return ComposeFacades.paddingSymmetric(modifier, horizontal, vertical, 0);
    }

    /** Modifier.padding(horizontal, vertical) with defaults: bit 1 horizontal, bit 2 vertical. */
    public static Modifier paddingSymmetricDefault(Modifier modifier, float horizontal, float vertical, int defaults) {
        return ComposeFacades.paddingSymmetric(modifier, horizontal, vertical, defaults);
    }

    /** Modifier.padding(start, top, end, bottom) with defaults: bits 1, 2, 4, 8. */
    public static Modifier paddingEdgesDefault(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return ComposeFacades.paddingEdges(modifier, start, top, end, bottom, defaults);
    }

    /** foundation Image(painter, contentDescription = null, modifier); R8 dropped contentDescription and $default. */
    public static void image(Painter painter, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha, Composer composer, int changed) {
        ImageKt.Image(painter, null, modifier, alignment, contentScale, alpha, null, composer, changed, IMAGE_DEFAULTS);
    }
}
