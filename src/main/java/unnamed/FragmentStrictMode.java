/*
 * Fragment strict mode support: reportFragmentReuse logs a reuse violation and then walks up the
 * fragment's parents.
 */
package unnamed;

import android.util.Log;

public abstract class FragmentStrictMode {
    public static final Policy DEFAULT_POLICY;

    /**
     * Visits the fragment and each parent in turn. Those with a host and strict mode enabled call
     * enforceViolation, and the default policy is returned whatever the walk found.
     */
    public static Policy resolvePolicy(Fragment fragment) {
        while (fragment != null) {
            if (fragment.host != null && fragment.strictModeEnabled) {
                fragment.enforceViolation();
            }
            fragment = fragment.parent;
        }
        return DEFAULT_POLICY;
    }

    public static void reportViolation(Violation violation) {
        // Logs only when the manager allows level 3 logging.
        if (FragmentManager.isLoggable(3)) {
            String tag = violation.fragment.getClass().getName();
            Log.d("FragmentManager", "StrictMode violation in ".concat(tag), violation);
        }
    }

    public static final void reportFragmentReuse(Fragment fragment, String previousId) {
        previousId.getClass();
        Violation violation = new Violation(fragment, "Attempting to reuse fragment " + fragment + " with previous ID " + previousId);
        reportViolation(violation);
        resolvePolicy(fragment).getClass();
    }

    static {
        DEFAULT_POLICY = Policy.DEFAULT;
    }
}
