package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** foundation Modifier.background(color, shape) and the avatar's inlined Color.hsl component. */
public final class BackgroundModifiers {
    /** The avatar colour's HSL saturation and lightness. */
    private static final float SATURATION = 0.45F;
    private static final float LIGHTNESS = 0.32F;

    private BackgroundModifiers() {
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return RowFacades.background(modifier, color, shape);
    }

    /** Color.hsl's component n (0 red, 8 green, 4 blue) of hue at the avatar's saturation and lightness. */
    public static float hslComponent(float hue, int n) {
        float k = (n + hue / 30.0F) % 12.0F;
        float a = SATURATION * Math.min(LIGHTNESS, 1.0F - LIGHTNESS);
        return LIGHTNESS - a * Math.max(-1.0F, Math.min(Math.min(k - 3.0F, 9.0F - k), 1.0F));
    }
}
