package unnamed;

/**
 * Element that creates and updates a TargetNode.
 */
final class TargetNodeElement extends DisappearingItemsBase {

    public final Target target;

    public TargetNodeElement(Target target) {
        this.target = target;
    }

    /**
     * Creates a new instance of `TargetNode` associated with this element.
     *
     * @return A new `TargetNode` instance.
     */
    @Override
    public final ModifierChainNode createNode() {
        return new TargetNode(target);
    }

    /** Equal when the other element holds the same target instance. */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof TargetNodeElement) {
            Target otherTarget = ((TargetNodeElement) other).target;
            // Equality is by target identity. hashCode uses target.hashCode, which is still
            // consistent because the same instance hashes the same.
            return target == otherTarget;
        }
        return false;
    }

    /**
     * Sets the node's target to this element's target.
     */
    @Override
    public final void update(ModifierChainNode element) {
        ((TargetNode) element).target = target;
    }

    /** A hash code for this element. */
    @Override
    public final int hashCode() {
        // This throws if target is null.
        return target.hashCode();
    }
}
