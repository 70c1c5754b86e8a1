package unnamed;

/**
 * Receives a ConnectionResult through its single onResult method.
 */
public interface ResultCallback {
    void onResult(ConnectionResult connectionResult);
}
