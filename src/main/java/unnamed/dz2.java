package unnamed;

import androidx.compose.ui.Modifier;

/** foundation SizeKt: Modifier.height(dp). */
public final class dz2 {
    private dz2() {
    }

    public static Modifier c(Modifier modifier, float height) {
        return ScreenFacades.height(modifier, height);
    }

    /** foundation SizeKt: Modifier.fillMaxWidth(fraction). */
    public static Modifier b(Modifier modifier, float fraction) {
        return androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, fraction);
    }
}
