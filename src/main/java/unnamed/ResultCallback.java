/*
 * Callback that receives a ConnectionResult; CloudMessagingClient's constructor takes one.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public interface ResultCallback {
    void onResult(ConnectionResult connectionResult);
}
