/*
 * Gives two bound no-argument actions one function-reference class, choosing the action by the id
 * passed to the constructor.
 */
package unnamed;

import kotlin.Unit;

/**
 * R8-merged no-argument references of ChallengeContent: id 11 Refreshable.refresh (account-status
 * retry), 21 SearchViewModel.dismissNotice (search notice).
 */
public final class BoundMethodRef extends FunctionRefType implements Callback {
    private final int id;

    public BoundMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    @Override
    public Object invoke() {
        // Only id 21 calls dismissNotice; any other id casts the receiver to Refreshable and calls
        // refresh, so a receiver of the wrong type throws ClassCastException.
        if (id == 21) {
            ((SearchViewModel) getBoundReceiver()).dismissNotice();
        } else {
            ((Refreshable) getBoundReceiver()).refresh();
        }
        return Unit.INSTANCE;
    }
}
