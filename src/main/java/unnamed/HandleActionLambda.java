/*
 * Holds the callbacks and platform for one handle card button; invoke passes the platform to the
 * submit or skip callback and returns Unit.
 */
package unnamed;

import kotlin.Unit;

/** The handle card's buttons (ComposeContent kind 3): 0 submits the typed handle, 1 skips the platform. */
public final class HandleActionLambda implements ValueSupplier {
    private final IdentityCallbacks callbacks;
    private final String platform;
    private final int kind;

    public HandleActionLambda(IdentityCallbacks callbacks, String platform, int kind) {
        this.callbacks = callbacks;
        this.platform = platform;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // Any kind other than 0, not only 1, takes the skip path.
        if (kind == 0) {
            callbacks.submitHandle(platform);
        } else {
            callbacks.skipPlatform(platform);
        }
        return Unit.INSTANCE;
    }
}
