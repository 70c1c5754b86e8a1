package unnamed;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodType;

/**
 * material3 CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize)
 * ({@code CircularProgressIndicator-4lLiAd8}). R8 dropped the constant $default of the call sites:
 * trackColor, strokeCap and gapSize (bits 3 to 5) take their defaults.
 */
public final class ProgressIndicators {
    private static final int TRACK_CAP_GAP_DEFAULT = 0b111000;
    private static final MethodHandle CIRCULAR = Facades.find(ProgressIndicatorKt.class, "CircularProgressIndicator-4lLiAd8",
            MethodType.methodType(void.class, Modifier.class, long.class, float.class, long.class, int.class, float.class,
                    Composer.class, int.class, int.class));

    private ProgressIndicators() {
    }

    public static void circular(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, Composer composer, int changed) {
        try {
            CIRCULAR.invokeExact(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, TRACK_CAP_GAP_DEFAULT);
        } catch (Throwable t) {
            throw Facades.rethrow(t);
        }
    }
}
