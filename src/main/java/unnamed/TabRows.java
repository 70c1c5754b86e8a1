/*
 * Calls material3's PrimaryTabRow through a method handle, since its compiled name can't be
 * written in Java. The handle is looked up once, when the class loads. tabRow turns each absent
 * argument into a $default bit and passes the caller's $changed through, so the library fills in
 * the missing values.
 */
package unnamed;

import androidx.compose.material3.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * material3 1.4.0's PrimaryTabRow(selectedTabIndex, modifier, containerColor, contentColor, indicator, divider, tabs)
 * in compiled form (JVM name PrimaryTabRow-pAZo6Ak); the call site's $changed is handed on, and each null argument
 * (the colours when 0) takes its default.
 */
public final class TabRows {
    private static final MethodHandle PRIMARY_TAB_ROW;

    static {
        try {
            // The method type must match the compiled signature exactly, including the trailing
            // Composer, $changed and $default ints; a lookup failure makes the class fail to
            // initialise.
            PRIMARY_TAB_ROW = MethodHandles.lookup().findStatic(TabRowKt.class, "PrimaryTabRow-pAZo6Ak",
                    MethodType.methodType(void.class, int.class, Modifier.class, long.class, long.class, Function3.class,
                            Function2.class, Function2.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private TabRows() {
    }

    public static void tabRow(int selected, Modifier modifier, long containerColor, long contentColor, Object indicator,
            Object divider, Object tabs, Composer composer, int changed) {
        // Example: a null modifier, both colours 0L, and an indicator and divider given gives
        // 2|4|8 = 14; selected and tabs never get a bit.
        int defaults = (modifier == null ? 2 : 0) | (containerColor == 0L ? 4 : 0) | (contentColor == 0L ? 8 : 0)
                | (indicator == null ? 16 : 0) | (divider == null ? 32 : 0);
        try {
            // invokeExact needs the exact static types of the handle, hence the casts; an argument
            // of another function type fails with ClassCastException.
            PRIMARY_TAB_ROW.invokeExact(selected, modifier, containerColor, contentColor, (Function3) indicator,
                    (Function2) divider, (Function2) tabs, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
