/*
 * Remembers an activity-result launcher for the given contract inside composition; results come
 * back through onResult.
 */
package unnamed;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

/** activity-compose's rememberLauncherForActivityResult(contract, onResult) in compiled form. */
public final class LauncherOps {
    private LauncherOps() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ActivityResultLauncher<Object> rememberLauncher(ActivityResultContract contract, Function1 onResult, Composer composer) {
        // Passes a changed mask of 0, so Compose compares contract and onResult itself instead of
        // relying on the caller.
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, 0);
    }
}
