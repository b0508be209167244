package unnamed;

/**
 * The drawWithContent block of the PDF reader's page box (kind 8): the page is drawn as usual and
 * recorded into the layer (the node that draws it and its size), for a snippet capture to take.
 */
public final class LayerRecorder implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final GraphicsLayerRef layer;
    /** The layout node that draws with this block (set by the node before it draws). */
    public LayoutNode node;

    public LayerRecorder(int kind, GraphicsLayerRef layer) {
        this.kind = kind;
        this.layer = layer;
    }

    @Override
    public Object invoke(Object drawScope) {
        DrawScope scope = (DrawScope) drawScope;
        scope.drawContent();
        if (node != null) {
            layer.record(node, Math.round(scope.getWidth()), Math.round(scope.getHeight()));
        }
        return kotlin.Unit.INSTANCE;
    }
}
