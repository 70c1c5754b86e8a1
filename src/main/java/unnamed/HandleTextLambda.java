package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The handle field's onValueChange (ComposeContent kind 3, id 12): the text typed for the platform. */
public final class HandleTextLambda implements ReloadTask {
    private final IdentityCallbacks callbacks;
    private final String platform;

    public HandleTextLambda(int id, IdentityCallbacks callbacks, String platform) {
        this.callbacks = callbacks;
        this.platform = platform;
    }

    @Override
    public Unit invoke(Object text) {
        callbacks.onHandleChanged(platform, (String) text);
        return Unit.INSTANCE;
    }
}
