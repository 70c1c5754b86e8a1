package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** R8-merged no-argument references to PolicyActions' methods: id 7 requestTelegramLink, 8 refresh. */
public final class FunctionReference extends FunctionReferenceImpl implements Function0 {
    private final int id;

    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    @Override
    public Object invoke() {
        PolicyActions viewModel = (PolicyActions) getBoundReceiver();
        if (id == 7) {
            viewModel.requestTelegramLink();
        } else {
            viewModel.refresh();
        }
        return Unit.INSTANCE;
    }
}
