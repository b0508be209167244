// Stand-in for Compose UI's DrawBehindElement (Modifier.drawBehind) under the name DrawElement:
// onDraw draws in the node's area (its DrawScope), under the content. DrawWithContentElement is the
// same element whose onDraw draws the content itself.
package unnamed;

public class DrawElement extends IdentityElement {
    public final Object onDraw;
    /** Whether onDraw calls drawContent itself (drawWithContent) rather than drawing under it. */
    final boolean drawsContent;

    public DrawElement(Object onDraw) {
        this(onDraw, false);
    }

    DrawElement(Object onDraw, boolean drawsContent) {
        super(onDraw);
        this.onDraw = onDraw;
        this.drawsContent = drawsContent;
    }

    @Override
    public NodeBase create() {
        return new Node(this);
    }

    @Override
    public void update(ModifierChainNode node) {
        ((Node) node).element = this;
        ((Node) node).invalidateDraw();
    }

    static final class Node extends ModifierChainNode implements DrawModifierNode {
        DrawElement element;

        Node(DrawElement element) {
            this.element = element;
        }

        @Override
        public void draw(DrawScope scope) {
            if (element.drawsContent && element.onDraw instanceof LayerRecorder) {
                ((LayerRecorder) element.onDraw).node = layoutNode;
            }
            Functions.invoke1(element.onDraw, scope);
            if (!element.drawsContent) {
                scope.drawContent();
            }
        }
    }
}
