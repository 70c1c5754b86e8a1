/*
 * Feeds a text field's value to one of several view-model setters on the bound receiver, chosen by
 * the id given at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** The screens' bound one-argument (text field) method references; id picks the method. */
public final class OneArgFunctionRef extends FunctionReferenceImpl implements Function1 {
    private final int id;

    public OneArgFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    @Override
    public Object invoke(Object text) {
        // The argument is cast to String and the receiver to each case's view model, so a mismatch
        // throws ClassCastException.
        switch (id) {
            case 5:
                ((SignInViewModel) receiver).onInviteCodeChanged((String) text);
                break;
            case 10:
                ((PayoutFormViewModel) receiver).onAccountHolderChanged((String) text);
                break;
            case 11:
                ((PayoutFormViewModel) receiver).onAccountBankChanged((String) text);
                break;
            // Any unlisted id sets the card number, which PayoutFormViewModel reduces to at most
            // 16 digits, e.g. "6037-99" becomes "603799".
            default:
                ((PayoutFormViewModel) receiver).onAccountCardChanged((String) text);
                break;
        }
        return Unit.INSTANCE;
    }
}
