/*
 * Binder client for the Google Play services cloud messaging service. BaseServiceClient reads
 * these overrides to get the interface descriptor, the start action, the minimum APK version and
 * the API features. asInterface turns the binder it receives into a proxy, and the client asks to
 * use a foreground service.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class CloudMessagingClient extends BaseServiceClient {
    @Override
    public final IInterface asInterface(IBinder iBinder) {
        // A null binder gives a null interface instead of a proxy.
        if (iBinder == null) {
            return null;
        }
        // A local object registered under the same descriptor is reused if it is already a
        // CloudMessagingProxy; otherwise a new proxy wraps the remote binder.
        IInterface queryLocalInterface = iBinder.queryLocalInterface(getServiceDescriptor());
        return queryLocalInterface instanceof CloudMessagingProxy ? (CloudMessagingProxy) queryLocalInterface : new CloudMessagingProxy(iBinder);
    }

    @Override
    public final Feature[] getApiFeatures() {
        return ContextHelpers.FEATURES;
    }

    @Override
    public final int getMinApkVersion() {
        return 261200000;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.cloudmessaging.internal.ICloudMessagingService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.cloudmessaging.service.START";
    }

    @Override
    public final boolean usesForegroundService() {
        return true;
    }

    public CloudMessagingClient(Context context, Looper looper, int i, ClientSettings clientSettings, ConnectionCallbacks connectionCallbacks, ResultCallback resultCallback) {
        super(context, looper, i, clientSettings, connectionCallbacks, resultCallback);
    }
}
