package unnamed;

import android.app.Activity;

/** The splash screen on API 31 and later (core-splashscreen picks the platform splash itself). */
public final class EdgeToEdgeDelegateApi31 extends EdgeToEdgeDelegate {
    public EdgeToEdgeDelegateApi31(Activity activity) {
        super(activity);
    }
}
