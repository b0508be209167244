/*
 * Creates and rebinds focus-requester nodes from one FocusRequester, and compares and hashes
 * elements by that requester alone.
 */
package unnamed;

/**
 * Attaches a focus requester to its node, and moves the node over when
 * the requester changes.
 */
final class FocusRequesterElement extends DisappearingItemsBase {
    public final FocusRequester focusRequester;

    public FocusRequesterElement(FocusRequester focusRequester) {
        this.focusRequester = focusRequester;
    }

    @Override
    public final ModifierChainNode create() {
        FocusRequesterModifierNode node = new FocusRequesterModifierNode();
        node.focusRequester = this.focusRequester;
        return node;
    }

    @Override
    public final void update(ModifierChainNode node) {
        FocusRequesterModifierNode node2 = (FocusRequesterModifierNode) node;
        // Leaving the old requester's node set before joining the new one keeps the node in one
        // set only; when both are the same requester, the node is removed and added back.
        node2.focusRequester.focusRequesterNodes.remove(node2);
        node2.focusRequester = this.focusRequester;
        node2.focusRequester.focusRequesterNodes.add(node2);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FocusRequesterElement)) {
            return false;
        }
        return ColorUtils.areEqual(this.focusRequester, ((FocusRequesterElement) obj).focusRequester);
    }

    public final int hashCode() {
        // Hashes the requester alone, which matches equals, since equals compares nothing else.
        return this.focusRequester.hashCode();
    }

    public final String toString() {
        return "FocusRequesterElement(focusRequester=" + this.focusRequester + ')';
    }
}
