// Stand-in for Compose foundation's BackgroundElement (Modifier.background(color, shape)): fills
// the shape of the node's area with the colour, under its content.
package unnamed;

public final class BackgroundElement extends ValueElement {
    public final long color;
    public final ShapeRef shape;

    public BackgroundElement(long color, ShapeRef shape) {
        super(color, shape);
        this.color = color;
        this.shape = shape;
    }

    @Override
    protected Node newNode() {
        return new Node();
    }

    static final class Node extends ValueElement.Node<BackgroundElement> implements DrawModifierNode {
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
