// Stand-in for Compose UI's DrawWithContentElement (Modifier.drawWithContent): onDraw draws in the
// node's area (its DrawScope) and calls drawContent itself where the content goes.
package unnamed;

public final class DrawWithContentElement extends DisappearingItemsBase {
    public final Object onDraw;

    public DrawWithContentElement(Object onDraw) {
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
        return other instanceof DrawWithContentElement && ((DrawWithContentElement) other).onDraw == onDraw;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(onDraw);
    }

    static final class Node extends Element2 implements DrawModifierNode {
        DrawWithContentElement element;

        Node(DrawWithContentElement element) {
            this.element = element;
        }

        @Override
        public void draw(DrawScope scope) {
            if (element.onDraw instanceof LayerRecorder) {
                ((LayerRecorder) element.onDraw).node = layoutNode;
            }
            Functions.invoke1(element.onDraw, scope);
        }
    }
}
