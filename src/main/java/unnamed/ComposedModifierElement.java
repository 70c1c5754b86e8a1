/*
 * Modifier element that creates and updates a ComposedModifierNode by copying owner and block onto
 * it.
 */
package unnamed;

final class ComposedModifierElement extends ModifierNodeElement {
    public final Object key;
    public final ModifierOwner owner;

    public final Function2 block;

    public ComposedModifierElement(ModifierOwner owner, Function2 block, Object key) {
        this.owner = owner;
        this.block = block;
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || ComposedModifierElement.class != other.getClass()) return false;
        ComposedModifierElement otherElement = (ComposedModifierElement) other;
        // Equality uses owner identity and key only, ignoring block, so a new block alone does not
        // make two elements differ; hashCode likewise leaves block out.
        return this.owner == otherElement.owner && this.key.equals(otherElement.key);
    }

    @Override
    public final ModifierNode createNode() {
        ComposedModifierNode node = new ComposedModifierNode();
        node.owner = this.owner;
        node.block = this.block;
        return node;
    }

    /**
     * A reused node has the current owner and block written over its old values.
     */
    @Override
    public final void update(ModifierNode node) {
        ComposedModifierNode composedNode = (ComposedModifierNode) node;
        composedNode.owner = this.owner;
        composedNode.block = this.block;
    }

    @Override
    public final int hashCode() {
        // key must be non-null here and in equals, or both methods throw.
        return this.key.hashCode() + HashMath.mix(this.owner.hashCode() * 31, 31, false);
    }
}
