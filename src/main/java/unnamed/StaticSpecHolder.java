/*
 * Shares one linear TweenSpec lasting 15 milliseconds with no delay.
 */
package unnamed;

import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;

public abstract class StaticSpecHolder {
    public static final TweenSpec defaultSpec = new TweenSpec(15, 0, EasingKt.getLinearEasing());
}
