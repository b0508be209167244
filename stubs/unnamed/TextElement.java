// Stand-in for Compose foundation's TextStringSimpleElement: the modifier element of a BasicText.
package unnamed;

/**
 * Keeps only text, colour, size, maxLines and softWrap; Compose's element also keeps style,
 * overflow and minLines.
 */
public final class TextElement extends ValueElement {
    public final String text;
    public final long color;
    public final float fontSizeSp;
    public final int maxLines;
    public final boolean softWrap;

    public TextElement(String text, long color, float fontSizeSp, int maxLines, boolean softWrap) {
        super(text, color, fontSizeSp, maxLines, softWrap);
        this.text = text;
        this.color = color;
        this.fontSizeSp = fontSizeSp;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
    }

    @Override
    public NodeBase create() {
        return new TextLayoutNode(text, color, fontSizeSp, maxLines, softWrap);
    }

    @Override
    public void update(ModifierChainNode node) {
        TextLayoutNode n = (TextLayoutNode) node;
        n.text = text;
        n.color = color;
        n.fontSizeSp = fontSizeSp;
        n.maxLines = maxLines;
        n.softWrap = softWrap;
        n.invalidateMeasurement();
    }
}
