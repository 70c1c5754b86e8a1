/*
 * Lets Java code check whether a coroutine scope is still active with one static call.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** CoroutineScope.isActive. */
public final class ScopeChecks {
    public static boolean isScopeActive(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    private ScopeChecks() {
    }
}
