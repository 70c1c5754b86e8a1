package unnamed;

import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodType;

import kotlin.jvm.functions.Function1;

/**
 * material3 Text ({@code TextKt.Text-Nvy7gAk}, 18 parameters), which javac can't name. The call
 * sites were compiled against it and R8 dropped the parameters they never pass (autoSize,
 * fontStyle, fontWeight, fontFamily, textDecoration, onTextLayout): their $default bits are set,
 * so null stands in for them. $changed, $changed1 and $default go through unchanged.
 */
public final class TextComposables {
    private static final MethodHandle TEXT = Facades.find(TextKt.class, "Text-Nvy7gAk", MethodType.methodType(void.class,
            String.class, Modifier.class, long.class, TextAutoSize.class, long.class, FontStyle.class, FontWeight.class,
            FontFamily.class, long.class, TextDecoration.class, androidx.compose.ui.text.style.TextAlign.class, long.class,
            int.class, boolean.class, int.class, int.class, Function1.class, TextStyle.class,
            Composer.class, int.class, int.class, int.class));

    private TextComposables() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, long letterSpacing, TextAlign textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        try {
            TEXT.invokeExact(text, modifier, color, (TextAutoSize) null, fontSize, (FontStyle) null, (FontWeight) null,
                    (FontFamily) null, letterSpacing, (TextDecoration) null, TextAlign.toLibrary(textAlign), lineHeight,
                    overflow, softWrap, maxLines, minLines, (Function1) null, style, composer, changed, changed1, defaults);
        } catch (Throwable t) {
            throw Facades.rethrow(t);
        }
    }
}
