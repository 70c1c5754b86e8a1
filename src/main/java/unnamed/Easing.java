package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

/** A system bar style's dark-mode test: whether the resources are in night mode. */
public final class Easing implements Function1<Resources, Boolean> {
    public Easing(int tag) {
    }

    @Override
    public Boolean invoke(Resources resources) {
        int mode = resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }
}
