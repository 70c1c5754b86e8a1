/*
 * Helpers for Android view focus: the focused rectangle relative to an owner view, and mapping of
 * View focus constants to FocusDirection codes. The static Rect and location array are reused
 * across calls.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public abstract class ViewBoundsUtils {
    public static final Rect focusedRect = new Rect();
    public static final int[] locationBuffer = new int[2];

    // focused rectangle of the view, relative to the owner view's window position
    public static final FloatRect focusedBounds(View view, OwnerView owner) {
        int[] location = locationBuffer;
        // The buffer is overwritten by the owner's location next, so the view's coordinates are
        // copied out first.
        view.getLocationInWindow(location);
        int viewX = location[0];
        int viewY = location[1];
        owner.getLocationInWindow(location);
        int ownerX = location[0];
        float offsetY = viewY - location[1];
        Rect rect = focusedRect;
        view.getFocusedRect(rect);
        // Example: a view at (100,200), an owner at (40,50) and a focused rect (0,0,30,10) give
        // left 60, top 150, right 90, bottom 160.
        float left = (float) (viewX - ownerX) + rect.left;
        float top = rect.top + offsetY;
        float right = rect.width() + left;
        float bottom = offsetY + rect.top + rect.height();
        return new FloatRect(left, top, right, bottom);
    }

    /**
     * Maps backward to 2, forward to 1, left to 3, up to 5, right to 4 and down to 6. Any other
     * value gives null.
     */
    public static final FocusDirection toFocusDirection(int i) {
        if (i != View.FOCUS_BACKWARD) {
            if (i != View.FOCUS_FORWARD) {
                if (i != View.FOCUS_LEFT) {
                    if (i != View.FOCUS_UP) {
                        if (i != View.FOCUS_RIGHT) {
                            if (i != View.FOCUS_DOWN) {
                                return null;
                            }
                            return new FocusDirection(6);
                        }
                        return new FocusDirection(4);
                    }
                    return new FocusDirection(5);
                }
                return new FocusDirection(3);
            }
            return new FocusDirection(1);
        }
        return new FocusDirection(2);
    }
}
