// Stand-in for the node data of Compose UI's LayoutNode that a hit test starts from (LayoutNode.K,
// whose e is the layer a child hit test enters: see e52).
package unnamed;

public final class HitTestNodeChain {
    public final e52 e;

    public HitTestNodeChain(LayoutNode node) {
        this.e = new e52(node);
    }
}
