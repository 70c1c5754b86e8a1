package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/** A hidden view in the decor view that applies the system bar styles again when the configuration changes. */
public final class DecorOverlayView extends View {
    private final Runnable apply;

    public DecorOverlayView(Runnable apply, Context context) {
        super(context);
        this.apply = apply;
    }

    @Override
    protected void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        apply.run();
    }
}
