/*
 * Refers to an object only weakly, so it can still be collected.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakTarget extends WeakReference {
    public WeakTarget(Object obj) {
        super(obj);
    }
}
