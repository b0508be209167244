// Stand-in for Compose UI's GlobalPositionAwareModifierNode under the name PointerInputNode: told
// the coordinates of its layout once the layout is placed.
package unnamed;

public abstract class PointerInputNode extends ModifierChainNode {
    public abstract void onGloballyPositioned(NodeCoordinator coordinates);
}
