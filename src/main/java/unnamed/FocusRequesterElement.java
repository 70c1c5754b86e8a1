/*
 * Modifier element that attaches a FocusRequesterNode to a FocusRequester and keeps the
 * requester's nodes collection in step when the element changes.
 */
package unnamed;

final class FocusRequesterElement extends ModifierNodeElement {
    public final FocusRequester focusRequester;

    public FocusRequesterElement(FocusRequester focusRequester) {
        this.focusRequester = focusRequester;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FocusRequesterElement)) return false;
        FocusRequesterElement focusRequesterElement = (FocusRequesterElement) obj;
        // Equal requesters make equal elements, which matches hashCode.
        return StringEquals.areEqual(this.focusRequester, focusRequesterElement.focusRequester);
    }

    public final ModifierNode createNode() {
        FocusRequesterNode focusRequesterNode = new FocusRequesterNode();
        focusRequesterNode.focusRequester = this.focusRequester;
        return focusRequesterNode;
    }

    /**
     * The node leaves its old requester's nodes before joining the new one, and only then takes
     * the new reference, so it is never listed under both. When the requester is the same object,
     * the node is removed and then re-added.
     */
    public final void update(ModifierNode focusRequester) {
        FocusRequesterNode focusRequesterNode = (FocusRequesterNode) focusRequester;
        focusRequesterNode.focusRequester.nodes.remove(focusRequesterNode);
        this.focusRequester.nodes.add(focusRequesterNode);
        focusRequesterNode.focusRequester = this.focusRequester;
    }

    public final int hashCode() {
        return this.focusRequester.hashCode();
    }

    public final String toString() {
        FocusRequester focusRequester = this.focusRequester;
        return "FocusRequesterElement(focusRequester=" + focusRequester + ")";
    }
}
