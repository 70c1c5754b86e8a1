package unnamed;

import android.view.ViewGroup;

/** The layout parameters of the activity's Compose content. */
public final class LayoutDefaults {
    public static final ViewGroup.LayoutParams a = new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}
