// Stand-in for Compose UI's DrawBehindElement (Modifier.drawBehind) under the name DrawElement:
// onDraw draws in the node's area (its DrawScope), under the content.
package unnamed;

public final class DrawElement extends DisappearingItemsBase {
    public final Object onDraw;

    public DrawElement(Object onDraw) {
        this.onDraw = onDraw;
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
        return other instanceof DrawElement && ((DrawElement) other).onDraw == onDraw;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(onDraw);
    }

    static final class Node extends Element2 implements DrawModifierNode {
        DrawElement element;

        Node(DrawElement element) {
            this.element = element;
        }

        @Override
        public void draw(DrawScope scope) {
            Functions.invoke1(element.onDraw, scope);
            scope.drawContent();
        }
    }
}
