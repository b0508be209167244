// Stand-in for the node data of Compose UI's LayoutNode that a hit test starts from (LayoutNode.hitTestChain,
// whose outerCoordinator is the layer a child hit test enters: see HitTestCoordinator).
package unnamed;

public final class HitTestNodeChain {
    public final HitTestCoordinator outerCoordinator;

    public HitTestNodeChain(LayoutNode node) {
        this.outerCoordinator = new HitTestCoordinator(node);
    }
}
