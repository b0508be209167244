// Stand-in for Compose UI's clip (Modifier.clip(shape), clipToBounds): the content is drawn clipped
// to the shape of the node's area.
package unnamed;

import android.graphics.Canvas;

public final class ClipElement extends ValueElement {
    public final ShapeRef shape;

    public ClipElement(ShapeRef shape) {
        super(shape);
        this.shape = shape;
    }

    @Override
    protected Node newNode() {
        return new Node();
    }

    static final class Node extends ValueElement.Node<ClipElement> implements DrawModifierNode {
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
