/*
 * Window insets wrapper whose queries go straight to the platform WindowInsets. Each query
 * converts the compat type mask to platform types and converts the result back to compat Insets
 * where needed.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class ConsumedWindowInsets extends WindowInsetsImpl {

    // wraps the platform's fully consumed insets
    public static final WindowInsetsCompat CONSUMED = WindowInsetsCompat.toWindowInsetsCompat(WindowInsets.CONSUMED, null);

    /**
     * Passes both the compat wrapper and the platform insets to the base class, which keeps them
     * as platform.
     */
    public ConsumedWindowInsets(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }


    // nothing to do here
    @Override
    public final void onViewAttached(View v) { }

    // directly delegate getInsets to the system WindowInsets
    @Override
    public Insets getInsets(int typeMask) {
        return Insets.toCompatInsets(platform.getInsets(InsetsTypes.toPlatformType(typeMask)));
    }

    @Override
    public Insets getInsetsIgnoringVisibility(int typeMask) {
        // Same conversion as getInsets, but the values include bars that are currently hidden.
        return Insets.toCompatInsets(platform.getInsetsIgnoringVisibility(InsetsTypes.toPlatformType(typeMask)));
    }

    @Override
    public boolean isVisible(int typeMask) {
        // Visibility is answered by the platform for the converted type mask.
        return platform.isVisible(InsetsTypes.toPlatformType(typeMask));
    }
}
