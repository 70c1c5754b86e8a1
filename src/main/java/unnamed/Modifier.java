/*
 * Chainable element that supports predicate checks and folding over its parts.
 */
package unnamed;

public interface Modifier {
    /**
     * Chaining with EmptyModifier.INSTANCE returns this unchanged; any other modifier gives a
     * CombinedModifier pair.
     */
    default Modifier then(Modifier modifier) {
        if (modifier == EmptyModifier.INSTANCE) {
            return this;
        }
        return new CombinedModifier(this, modifier);
    }
    public boolean any(Function1 predicate);
    public Object fold(ModifierAccumulator operation, Object initial);
}
