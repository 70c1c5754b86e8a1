package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import net.ralrivan.MainActivity;

/** Injects MainActivity once its context is available (it has no injected fields: only the flag is set). */
public final class ContextListener implements OnContextAvailableListener {
    private final MainActivity activity;

    public ContextListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.initialized = true;
    }
}
