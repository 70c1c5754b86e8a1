package unnamed;

import kotlin.Unit;

/** R8's group of one-argument bound references; id 2 is IdentityCallbacks::onProofUrlChanged (the proof URL field). */
public final class MethodRef extends CallableRef implements ReloadTask {
    private final int id;

    public MethodRef(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    @Override
    public Unit invoke(Object value) {
        ((IdentityCallbacks) getBoundReceiver()).onProofUrlChanged((String) value);
        return Unit.INSTANCE;
    }
}
