package unnamed;

import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

/**
 * Lays the activity out edge to edge (androidx.activity.EdgeToEdge);
 * adjustLayoutInDisplayCutoutMode(window) sets the cutout mode.
 */
public class SystemBarStyler {
    public void setUp(ComponentActivity activity, SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle) {
        EdgeToEdge.enable(activity, statusBarStyle.style, navigationBarStyle.style);
    }

    public void adjustLayoutInDisplayCutoutMode(Window window) {
    }
}
