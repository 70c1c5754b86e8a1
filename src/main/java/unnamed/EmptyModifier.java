/*
 * Identity element of the modifier chain. Folding returns the initial value unchanged, then
 * returns the given modifier itself, and toString gives "Modifier". One INSTANCE is shared.
 */
package unnamed;

public final class EmptyModifier implements ModifierChain {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    @Override
    public final Object foldOut(Function2 operation, Object p1) {
        return p1;
    }

    @Override
    public final boolean any(ReloadTask reloadTask) {
        // Returns false for any predicate without calling it.
        return false;
    }

    @Override
    public final ModifierChain then(ModifierChain modifier) {
        return modifier;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }
}
