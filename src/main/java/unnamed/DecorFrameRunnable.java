/*
 * A Runnable that reapplies system bar styling: each run hands the stored activity and its status
 * bar and navigation bar styles to the styler's setUp.
 */
package unnamed;

import android.view.View;

import androidx.activity.ComponentActivity;

/** Applies the edge-to-edge styles to the activity's window; DecorOverlayView runs it again on configuration changes. */
public final class DecorFrameRunnable implements Runnable {
    private final SystemBarStyler styler;
    private final SystemBarStyle statusBarStyle;
    private final SystemBarStyle navigationBarStyle;
    private final ComponentActivity activity;

    public DecorFrameRunnable(SystemBarStyler styler, SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle,
            ComponentActivity activity, View decorView, int tag) {
        this.styler = styler;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Setup starts fresh on every call with the same stored references, so repeated runs apply
        // the same styling each time.
        styler.setUp(activity, statusBarStyle, navigationBarStyle);
    }
}
