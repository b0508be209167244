// Stand-in for Compose foundation's Modifier.dragAndDropTarget(shouldStartDragAndDrop, target) where
// the target only answers onDrop: this build has no platform drag, so a drag source (Runner) that
// is released over the node hands it the drag's transfer data (the ClipData its transferData gave);
// onDrop answers whether the drop was taken.
package unnamed;

public final class DropTargetElement extends ValueElement {
    public final KeyFunction onDrop;

    public DropTargetElement(KeyFunction onDrop) {
        super(onDrop);
        this.onDrop = onDrop;
    }

    @Override
    protected Node newNode() {
        return new Node();
    }

    public static final class Node extends ValueElement.Node<DropTargetElement> {
    }

    /** The innermost attached drop target whose node lies under x, y (root coordinates), or null. */
    public static Node at(LayoutNode node, float x, float y) {
        long pos = node.positionInRoot();
        float left = PackedOffset.getX(pos);
        float top = PackedOffset.getY(pos);
        if (x < left || y < top || x >= left + node.getWidth() || y >= top + node.getHeight()) {
            return null;
        }
        for (int i = node.children.size() - 1; i >= 0; i--) {
            LayoutNode child = node.children.get(i);
            Node found = child.isPlaced ? at(child, x, y) : null;
            if (found != null) {
                return found;
            }
        }
        for (Node target : node.nodesOf(Node.class)) {
            if (target.isAttached) {
                return target;
            }
        }
        return null;
    }
}
