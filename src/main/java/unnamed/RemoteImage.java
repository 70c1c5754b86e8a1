package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;

import coil3.compose.SingletonAsyncImageKt;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.jvm.functions.Function1;

/**
 * coil's AsyncImage(model, contentDescription, modifier, transform, onState, alignment, contentScale, alpha,
 * colorFilter, filterQuality, clipToBounds) with the singleton image loader, in compiled form (JVM name
 * AsyncImage-10Xjiaw). The call site hands its $changed and $default on; the one argument R8 stripped that its mask
 * gives (bit 6 clear) is contentScale: the crop of a thumbnail.
 */
public final class RemoteImage {
    private static final MethodHandle ASYNC_IMAGE;

    static {
        try {
            ASYNC_IMAGE = MethodHandles.lookup().findStatic(SingletonAsyncImageKt.class, "AsyncImage-10Xjiaw",
                    MethodType.methodType(void.class, Object.class, String.class, Modifier.class, Function1.class,
                            Function1.class, Alignment.class, ContentScale.class, float.class, ColorFilter.class, int.class,
                            boolean.class, Composer.class, int.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private RemoteImage() {
    }

    public static void show(Object model, String description, Modifier modifier, Composer composer, int changed, int defaults) {
        try {
            ASYNC_IMAGE.invokeExact(model, description, modifier, (Function1) null, (Function1) null, (Alignment) null,
                    ContentScale.Companion.getCrop(), 1.0f, (ColorFilter) null, 0, false, composer, changed, 0, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
