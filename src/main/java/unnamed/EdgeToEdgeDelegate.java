package unnamed;

import android.app.Activity;

import androidx.core.splashscreen.SplashScreen;

/**
 * The splash screen (core-splashscreen's SplashScreen.Impl): install() installs it,
 * setKeepOnScreenCondition(condition) keeps it while the condition holds.
 */
public class EdgeToEdgeDelegate {
    private final Activity activity;
    private SplashScreen splashScreen;

    public EdgeToEdgeDelegate(Activity activity) {
        this.activity = activity;
    }

    public final void install() {
        splashScreen = SplashScreen.installSplashScreen(activity);
    }

    public final void setKeepOnScreenCondition(SplashScreen.KeepOnScreenCondition condition) {
        splashScreen.setKeepOnScreenCondition(condition);
    }
}
