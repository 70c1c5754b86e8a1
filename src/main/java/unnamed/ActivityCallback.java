package unnamed;

import androidx.core.splashscreen.SplashScreen;

import net.ralrivan.MainActivity;

/** Keeps the splash screen until the root ViewModel has loaded the session and made the app visible. */
public final class ActivityCallback implements SplashScreen.KeepOnScreenCondition {
    private final MainActivity activity;

    public ActivityCallback(int tag, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldKeepOnScreen() {
        PayoutViewModel viewModel = (PayoutViewModel) activity.viewModelFactory.getValue();
        return !Boolean.TRUE.equals(viewModel.isVisible.getValue());
    }
}
