package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * R8-merged no-argument references: PolicyActions' methods (id 7 requestTelegramLink, 8 refresh);
 * the refresh of the screens behind ComposeRenderLambda's retry rows (3 Refreshable, 10 Reconnect,
 * 24 DeletionState, 25 Reloader).
 */
public final class FunctionReference extends FunctionReferenceImpl implements Function0 {
    private final int id;

    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    @Override
    public Object invoke() {
        Object receiver = getBoundReceiver();
        switch (id) {
            case 3:
                ((Refreshable) receiver).refresh();
                return Unit.INSTANCE;
            case 10:
                ((Reconnect) receiver).refresh();
                return Unit.INSTANCE;
            case 24:
                ((DeletionState) receiver).refresh();
                return Unit.INSTANCE;
            case 25:
                ((Reloader) receiver).refresh();
                return Unit.INSTANCE;
            default:
                break;
        }
        PolicyActions viewModel = (PolicyActions) getBoundReceiver();
        if (id == 7) {
            viewModel.requestTelegramLink();
        } else {
            viewModel.refresh();
        }
        return Unit.INSTANCE;
    }
}
