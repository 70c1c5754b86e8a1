/*
 * Holds resumable state for RequestGateway.request: invokeSuspend stores the resumed value, sets
 * label's top bit and calls request again with this object.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerContinuation extends Continuation2 {
    public KSerializer serializer;
    public Object result;
    public int label;
    public final RequestGateway owner;

    public SerializerContinuation(RequestGateway requestGateway, Continuation2 continuation2) {
        super(continuation2);
        this.owner = requestGateway;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.request(null, null, this);
    }
}
