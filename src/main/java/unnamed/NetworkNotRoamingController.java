/*
 * Constraint controller for work whose network type is NOT_ROAMING, with constraint id 7.
 */
package unnamed;

public final class NetworkNotRoamingController extends ConstraintController {
    static {
        // Only the logger tag is set up here.
        Logger.tagWithPrefix("NetworkNotRoamingCtrlr");
    }

    @Override // unnamed.ConstraintController
    public final boolean matchesNetwork(WorkSpec workSpec) {
        return workSpec.constraints.networkType == NetworkType.NOT_ROAMING;
    }

    public NetworkNotRoamingController(Trackers trackers) {
        super(trackers);
    }

    @Override // unnamed.ConstraintController
    public final int getConstraintId() {
        return 7;
    }

    @Override // unnamed.ConstraintController
    public final boolean isNetworkUsable(Object capabilities) {
        // A null state throws here, at the getClass check.
        NetworkState state = (NetworkState) capabilities;
        state.getClass();
        // Returns true when the network is not connected, not validated, or roaming; only a
        // connected, validated, non-roaming state gives false.
        return !state.connected || !state.validated || state.roaming;
    }
}
