package unnamed;

import android.view.Window;
import android.view.WindowManager;

/** Edge to edge on API 30 and later: content may use every edge of a display cutout. */
public class SystemBarStylerApi30 extends SystemBarStylerApi29 {
    @Override
    public void adjustLayoutInDisplayCutoutMode(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
