/*
 * Creates DisplayItem nodes bound to an animator and, on update, moves an already attached node
 * over to a new animator. Two elements are equal when their animators are equal, and the hash
 * comes from the animator.
 */
package unnamed;

final class DisappearingItemsElement extends DisappearingItemsBase {
    public final Animator animator;

    public DisappearingItemsElement(Animator animator) {
        this.animator = animator;
    }

    @Override
    public final NodeBase create() {
        DisplayItem node = new DisplayItem();
        node.animator = this.animator;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisappearingItemsElement)) {
            return false;
        }
        Animator animator = ((DisappearingItemsElement) obj).animator;
        Animator animator2 = this.animator;
        if (!ObjectUtils.areEqual(animator2, animator)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.animator.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayingDisappearingItemsElement(animator=" + this.animator + ")";
    }

    @Override
    public final void update(NodeBase node) {
        DisplayItem nodeBase = (DisplayItem) node;
        Animator animator = nodeBase.animator;
        Animator animator2 = this.animator;
        // Nothing happens when the animator is unchanged or the node is detached. Otherwise the
        // old animator is reset, its lastKey is cleared, and its lastIndex is set to -1. The new
        // animator then takes the node as its displayingNode before the node points at it.
        if (!ObjectUtils.areEqual(animator, animator2) && nodeBase.node.isAttached) {
            Animator previous = nodeBase.animator;
            previous.reset();
            previous.lastKey = null;
            previous.lastIndex = -1;
            animator2.displayingNode = nodeBase;
            nodeBase.animator = animator2;
        }
    }
}
