// Stand-in for Compose UI's NodeCoordinator.HitTestSource: which kind of
// modifier node a hit test looks for (getPriority, the node kind bit), whether a node takes events
// outside its bounds (canUpdate), whether a layout node's children are tested (isLayoutEnabled),
// and the hit test of a child layout node (dispatchScroll).
package unnamed;

public interface HitTestSource {
    int getPriority();

    boolean canUpdate(ModifierChainNode node);

    boolean isLayoutEnabled(LayoutNode node);

    void dispatchScroll(LayoutNode node, long position, HitTestResult result, int pointerType, boolean isInLayer);
}
