/*
 * ServiceProxy over an IBinder that passes the binder, string and int unchanged to the superclass.
 */
package unnamed;

import android.os.IBinder;

public final class BinderServiceProxy extends ServiceProxy {
    public BinderServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
