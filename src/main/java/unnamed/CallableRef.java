package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** A bound function reference (kotlin FunctionReferenceImpl), the type R8's reference classes share. */
public abstract class CallableRef extends FunctionReferenceImpl {
    protected CallableRef(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
