/*
 * Request that carries a CallbackSet along with the RequestClient handed to BaseRequest.
 */
package unnamed;

public final class CallbackRequest extends BaseRequest {
    public final CallbackSet callbacks;

    public CallbackRequest(RequestClient requestClient, CallbackSet callbackSet) {
        super(requestClient);
        this.callbacks = callbackSet;
    }
}
