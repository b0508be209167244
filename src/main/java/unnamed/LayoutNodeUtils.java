/*
 * Helpers for layout nodes. getOwnerOrThrow returns a node's owner and throws
 * IllegalStateException if the node has none.
 */
package unnamed;

public abstract class LayoutNodeUtils {
    public static final Factory defaultFactory = Factories.create();

    public static final Owner getOwnerOrThrow(LayoutNode layoutNode) {
        Owner owner = layoutNode.owner;
        if (owner != null) {
            return owner;
        }
        throw DataClassHelpers.illegalState("LayoutNode should be attached to an owner");
    }
}
