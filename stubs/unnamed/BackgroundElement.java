// Stand-in for Compose foundation's BackgroundElement (Modifier.background(color, shape)): fills
// the shape of the node's area with the colour, under its content.
package unnamed;

public final class BackgroundElement extends DisappearingItemsBase {
    public final long color;
    public final ShapeRef shape;

    public BackgroundElement(long color, ShapeRef shape) {
        this.color = color;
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
        return other instanceof BackgroundElement && ((BackgroundElement) other).color == color
                && java.util.Objects.equals(((BackgroundElement) other).shape, shape);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color) * 31 + java.util.Objects.hashCode(shape);
    }

    static final class Node extends Element2 implements DrawModifierNode {
        BackgroundElement element;

        Node(BackgroundElement element) {
            this.element = element;
        }

        @Override
        public void draw(DrawScope scope) {
            if (element.shape == null || element.shape instanceof RectShape) {
                scope.drawRect(element.color);
            } else {
                scope.drawPath(element.shape.outline(scope.getWidth(), scope.getHeight(), scope, scope.getLayoutDirection()), element.color, 1.0F);
            }
            scope.drawContent();
        }
    }
}
