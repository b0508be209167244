/*
 * A modifier element that creates and updates an ElementNode from four references: a state holder,
 * a scope, an AsyncActionContinuation and an owner. Two elements are equal only when all four
 * references are the same objects. updateNode moves the state holder's back-link from the node's
 * old holder to the new one.
 */
package unnamed;

final class NodeElement extends DisappearingItemsBase {
    public final TaggedHolder state;
    public final NodeOwner owner;
    public final AsyncActionContinuation modifier;
    public final NodeScope scope;

    public NodeElement(TaggedHolder state, NodeScope scope, AsyncActionContinuation modifier, NodeOwner owner) {
        this.state = state;
        this.scope = scope;
        this.modifier = modifier;
        this.owner = owner;
    }

    @Override // unnamed.DisappearingItemsBase
    public final ModifierChainNode createNode() {
        return new ElementNode(this.state, this.scope, this.modifier, this.owner);
    }

    @Override // unnamed.DisappearingItemsBase
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NodeElement)) {
            return false;
        }
        NodeElement nodeElement = (NodeElement) obj;
        // Identity comparison is used instead of equals, so two distinct but equivalent holders
        // count as different elements, and the node is then updated.
        return this.state == nodeElement.state && this.scope == nodeElement.scope && this.modifier == nodeElement.modifier && this.owner == nodeElement.owner;
    }

    @Override // unnamed.DisappearingItemsBase
    public final void updateNode(ModifierChainNode element2) {
        ElementNode node = (ElementNode) element2;
        // The old holder's back-link is cleared first, so it no longer points at a node that has
        // moved on to another holder.
        node.state.source = null;
        TaggedHolder taggedHolder = this.state;
        node.state = taggedHolder;
        taggedHolder.source = node;
        // The new holder's attach state follows the node's current isAttached flag.
        taggedHolder.state = node.isAttached ? AttachState.Attached : AttachState.Detached;
        node.scope = this.scope;
        node.modifier = this.modifier;
        node.owner = this.owner;
    }

    @Override // unnamed.DisappearingItemsBase
    public final int hashCode() {
        return this.owner.hashCode() + ((this.modifier.hashCode() + ((this.scope.hashCode() + (this.state.hashCode() * 31)) * 31)) * 31);
    }
}
