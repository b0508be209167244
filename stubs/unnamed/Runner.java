// Stand-in for Compose foundation's drag-and-drop source modifier (DragAndDropSourceElement) under
// the name Runner: the element that makes an item draggable: its source, the decoration drawn while
// dragging (transform), the function giving the drag's transfer data for the start offset
// (transferData) and what runs when the drag ends (onEnd). Its node holds the current element.
package unnamed;

public final class Runner extends DisappearingItemsBase {
    public final Source source;
    public final ImageDecoder transform;
    public final KeyFunction transferData;
    public final Computable onEnd;
    public final int kind;

    public Runner(Source source, ImageDecoder transform, KeyFunction transferData, Computable onEnd, int kind) {
        this.source = source;
        this.transform = transform;
        this.transferData = transferData;
        this.onEnd = onEnd;
        this.kind = kind;
    }

    @Override
    public NodeBase create() {
        return new Node(this);
    }

    @Override
    public void update(Element2 node) {
        ((Node) node).element = this;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Runner)) {
            return false;
        }
        Runner o = (Runner) other;
        return o.source == source && o.transform == transform && o.transferData == transferData && o.onEnd == onEnd && o.kind == kind;
    }

    @Override
    public int hashCode() {
        return ((System.identityHashCode(source) * 31 + System.identityHashCode(transform)) * 31
                + System.identityHashCode(transferData)) * 31 + System.identityHashCode(onEnd);
    }

    static final class Node extends Element2 {
        Runner element;

        Node(Runner element) {
            this.element = element;
        }
    }
}
