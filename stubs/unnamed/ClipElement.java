// Stand-in for Compose UI's clip (Modifier.clip(shape), clipToBounds): the content is drawn clipped
// to the shape of the node's area.
package unnamed;

import android.graphics.Canvas;

public final class ClipElement extends DisappearingItemsBase {
    public final ShapeRef shape;

    public ClipElement(ShapeRef shape) {
        this.shape = shape;
    }

    @Override
    public NodeBase create() {
        return new Node(this);
    }

    @Override
    public void update(Element2 node) {
        ((Node) node).element = this;
        ((Node) node).invalidateDraw();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClipElement && java.util.Objects.equals(((ClipElement) other).shape, shape);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(shape);
    }

    static final class Node extends Element2 implements DrawModifierNode {
        ClipElement element;

        Node(ClipElement element) {
            this.element = element;
        }

        @Override
        public void draw(DrawScope scope) {
            Canvas canvas = scope.getCanvas();
            int saved = canvas.save();
            canvas.clipPath(element.shape.outline(scope.getWidth(), scope.getHeight(), scope, scope.getLayoutDirection()));
            scope.drawContent();
            canvas.restoreToCount(saved);
        }
    }
}
