/*
 * Builds a toggle modifier during composition. invoke remembers one MutableBox across
 * recompositions. It then chains a modifier from ModifierFactory, built over the empty modifier
 * with that box and the scope, with a ToggleNode carrying the box, the enabled flag, the action
 * and the supplier.
 */
package unnamed;

public final class ToggleLambda implements TriFunction {
    public final Scope scope;
    public final boolean enabled;
    public final Action action;
    public final ValueSupplier supplier;

    public ToggleLambda(Scope scope, boolean z, Action action, ValueSupplier supplier) {
        this.scope = scope;
        this.enabled = z;
        this.action = action;
        this.supplier = supplier;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ModifierChain modifier = (ModifierChain) p1;
        Composer composer = (Composer) p2;
        ((Number) p3).intValue();
        // The replaceable group opened here with a fixed key is closed by endGroup before
        // returning; both calls must stay paired.
        composer.startReplaceableGroup(-1525724089);
        Object obj = composer.rememberedValue();
        // On first composition the slot holds the Empty sentinel, so a new box is stored; later
        // passes get the same box back, which ties both modifiers to one instance.
        if (obj == Empty.VALUE) {
            obj = new MutableBox();
            composer.updateRememberedValue(obj);
        }
        MutableBox box = (MutableBox) obj;
        ModifierChain l = ModifierFactory.create(EmptyModifier.INSTANCE, box, this.scope);
        Action action2 = this.action;
        ValueSupplier supplier2 = this.supplier;
        boolean z2 = this.enabled;
        // The ToggleNode is added after the factory modifier, so it sits later in the chain.
        ModifierChain l2 = l.then(new ToggleNode(box, null, false, z2, null, action2, supplier2));
        composer.endGroup(false);
        return l2;
    }
}
