package unnamed;

import androidx.work.impl.utils.NetworkRequestCompat;

/** WorkManager's NetworkRequestCompat (the network request a constraint may carry). */
public final class NetworkRequestData {
    public static final Object b = null;
    final NetworkRequestCompat request;

    public NetworkRequestData(Object request) {
        this.request = new NetworkRequestCompat(request);
    }
}
