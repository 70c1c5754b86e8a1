/*
 * Builds a WorkManager Constraints from a network request plus the charging, idle, battery,
 * storage and content-trigger settings. Each argument goes unchanged to the library's full
 * constructor, and the result is kept in a package-visible field.
 */
package unnamed;

import androidx.work.Constraints;
import androidx.work.NetworkType;

import java.util.Set;

/** WorkManager's Constraints, built with its full constructor. */
public final class WorkConstraints {
    /**
     * Holds the library's constraint-free Constraints.NONE, typed only as Object.
     */
    public static final Object j = Constraints.NONE;
    final Constraints constraints;

    public WorkConstraints(NetworkRequestData request, NetworkType networkType, boolean requiresCharging,
            boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow,
            long contentTriggerUpdateDelayMillis, long contentTriggerMaxDelayMillis, Set contentUriTriggers) {
        this.constraints = new Constraints(request.request, networkType, requiresCharging, requiresDeviceIdle,
            requiresBatteryNotLow, requiresStorageNotLow, contentTriggerUpdateDelayMillis,
            contentTriggerMaxDelayMillis, contentUriTriggers);
    }
}
