package unnamed;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

/** An automatic system bar style (androidx.activity.SystemBarStyle.auto) with its light and dark scrims. */
public final class SystemBarStyle {
    final androidx.activity.SystemBarStyle style;

    public SystemBarStyle(int lightScrim, int darkScrim, Function1<Resources, Boolean> detectDarkMode) {
        this.style = androidx.activity.SystemBarStyle.Companion.auto(lightScrim, darkScrim, detectDarkMode);
    }
}
