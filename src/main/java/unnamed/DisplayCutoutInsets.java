/*
 * Adds display cutout support to the consuming insets by wrapping the platform WindowInsets calls.
 * Equality covers the platform insets, the root view's visible insets and system bar visibility.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class DisplayCutoutInsets extends ConsumingInsetsImpl {
    public DisplayCutoutInsets(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    @Override
    public WindowInsetsCompat consumeDisplayCutout() {
        // Wraps the platform's consumed insets with a null view.
        return WindowInsetsCompat.toWindowInsetsCompat(platformInsets.consumeDisplayCutout(), null);
    }

    @Override
    public DisplayCutoutCompat getDisplayCutout() {
        DisplayCutout cutout = platformInsets.getDisplayCutout();
        // Returns null when the platform reports no cutout.
        return cutout == null ? null : new DisplayCutoutCompat(cutout);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DisplayCutoutInsets)) {
            return false;
        }
        DisplayCutoutInsets displayCutoutInsets = (DisplayCutoutInsets) o;
        // System bar visibility is compared through the shared helper rather than directly.
        return Objects.equals(platformInsets, displayCutoutInsets.platformInsets) &&
               Objects.equals(rootViewVisibleInsets, displayCutoutInsets.rootViewVisibleInsets) &&
               InsetsImpl.systemBarVisibilityEquals(systemUiVisibility, displayCutoutInsets.systemUiVisibility);
    }

    @Override
    public int hashCode() {
        // Hashing only the platform insets stays consistent with equals, since equal objects share
        // equal platform insets.
        return platformInsets.hashCode();
    }
}
