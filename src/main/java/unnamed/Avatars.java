/*
 * Java entry point to ChallengeScreens.HandleAvatar, passing the handle, composer and changed
 * flags through unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** The handle avatar (ChallengeScreens.HandleAvatar). */
public final class Avatars {
    private Avatars() {
    }

    public static void avatar(String handle, Composer composer, int changed) {
        ChallengeScreens.HandleAvatar(handle, composer, changed);
    }
}
