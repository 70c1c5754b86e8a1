/*
 * Calls material3's Icon through a MethodHandle that is looked up once, when the class loads. The
 * caller's changed and defaults masks are passed through unchanged, and tint is the Color as its
 * packed long.
 */
package unnamed;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodType;

/** material3 Icon(imageVector, contentDescription, modifier, tint) ({@code IconKt.Icon-ww6aTOc}); masks unchanged. */
public final class IconComposables {
    private static final MethodHandle ICON = Facades.find(IconKt.class, "Icon-ww6aTOc", MethodType.methodType(void.class,
            ImageVector.class, String.class, Modifier.class, long.class, Composer.class, int.class, int.class));

    private IconComposables() {
    }

    public static void icon(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        try {
            // invokeExact requires the argument and return types to match ICON's MethodType
            // exactly, so both must change together.
            ICON.invokeExact(icon, contentDescription, modifier, tint, composer, changed, defaults);
        } catch (Throwable t) {
            // Any Throwable, checked or not, goes through Facades.rethrow and its result is
            // thrown.
            throw Facades.rethrow(t);
        }
    }
}
