/*
 * Runs one of several no-argument view-model actions on the bound receiver that
 * FunctionReferenceImpl holds, chosen by the id given at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** The screens' bound no-argument method references (R8 merged them into one class; id picks the method). */
public final class NoArgFunctionRef extends FunctionReferenceImpl implements Function0 {
    private final int id;

    public NoArgFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    @Override
    public Object invoke() {
        // The receiver is cast for each case, so an id paired with the wrong view model throws
        // ClassCastException when invoked.
        switch (id) {
            case 9:
                ((AccessViewModel) receiver).refresh();
                break;
            // Ids 13 and 14 both start browser sign-in.
            case 13:
            case 14:
                ((SignInViewModel) receiver).signInWithBrowser();
                break;
            case 15:
                ((SignInViewModel) receiver).toggleInviteCode();
                break;
            case 22:
                ((PayoutFormViewModel) receiver).deletePayoutAccount();
                break;
            // Any id not listed above saves the payout account.
            default:
                ((PayoutFormViewModel) receiver).savePayoutAccount();
                break;
        }
        return Unit.INSTANCE;
    }
}
