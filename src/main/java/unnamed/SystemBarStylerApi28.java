package unnamed;

import android.view.Window;
import android.view.WindowManager;

/** Edge to edge on API 28 and 29: content may use the short edges of a display cutout. */
public class SystemBarStylerApi28 extends SystemBarStyler {
    @Override
    public void adjustLayoutInDisplayCutoutMode(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
