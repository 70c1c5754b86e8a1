/*
 * Listener that accepts a Callback; by default it is not animated, not dismissable, and can
 * expand.
 */
package unnamed;

public interface ListenerCallbacks extends BaseListener {
    void setCallback(Callback callback);

    default boolean isAnimated() {
        return false;
    }

    default boolean isDismissable() {
        return false;
    }

    default boolean canExpand() {
        return true;
    }
}
