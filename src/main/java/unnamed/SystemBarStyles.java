package unnamed;

import androidx.activity.EdgeToEdge;

/** Edge-to-edge defaults: the light (a) and dark (b) navigation bar scrims, and the styler in use (c). */
public final class SystemBarStyles {
    public static final int a = EdgeToEdge.getDefaultLightScrim();
    public static final int b = EdgeToEdge.getDefaultDarkScrim();
    public static SystemBarStyler c;
}
