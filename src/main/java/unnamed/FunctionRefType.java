package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** A bound function reference (kotlin FunctionReferenceImpl), as ChallengeContent casts it. */
public abstract class FunctionRefType extends FunctionReferenceImpl {
    protected FunctionRefType(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
