// Stand-in for Compose UI's DrawWithContentElement (Modifier.drawWithContent): onDraw draws in the
// node's area (its DrawScope) and calls drawContent itself where the content goes.
package unnamed;

public final class DrawWithContentElement extends DrawElement {
    public DrawWithContentElement(Object onDraw) {
        super(onDraw, true);
    }
}
