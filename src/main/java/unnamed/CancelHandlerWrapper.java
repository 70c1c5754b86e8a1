/*
 * Cancel handler that holds a kind code and an untyped payload; the kind decides how toString
 * reads the payload.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class CancelHandlerWrapper implements CancelHandler {
    public final int kind;
    public final Object payload;

    public CancelHandlerWrapper(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final String toString() {
        // Kind 0 expects a ScheduledFuture and kind 1 a Function1. Any other kind is treated as a
        // Disposable. A payload of the wrong type for its kind makes the cast throw
        // ClassCastException.
        switch (this.kind) {
            default: {
                return "DisposeOnCancel[" + (Disposable) this.payload + "]";
            }
            case 1: {
                StringBuilder sb = new StringBuilder();
                sb.append("CancelHandler.UserSupplied[");
                sb.append(((Function1) this.payload).getClass().getSimpleName());
                sb.append("@");
                // Appends the wrapper's own hex address, not the function's.
                sb.append(DebugStrings.hexAddress(this));
                sb.append("]");
                return sb.toString();
            }
            case 0: {
                return "CancelFutureOnCancel[" + (ScheduledFuture) this.payload + "]";
            }
        }
    }
}
