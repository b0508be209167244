// Stand-in for Compose UI's NodeCoordinator as a LayoutCoordinates under the name LayoutNodeRef
// (every coordinator is one): the chain's tail node (attached while its layout node is) and the
// root position of a point local to the coordinator.
package unnamed;

public abstract class LayoutNodeRef {
    public ModifierChainNode tailNode;

    /** localToRoot: the root position (packed float offset) of the local point relative. */
    public abstract long getLocalPosition(long relative);
}
