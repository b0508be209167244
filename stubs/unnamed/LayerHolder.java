// Stand-in for Compose UI's rememberGraphicsLayer holder under the name LayerHolder: a remembered
// layer made by the graphics context, released when the composition forgets it.
package unnamed;

public final class LayerHolder implements RememberObserver {
    public final GraphicsContextRef context;
    public final GraphicsLayerRef layer;

    public LayerHolder(GraphicsContextRef context) {
        this.context = context;
        this.layer = context.createGraphicsLayer();
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        context.releaseGraphicsLayer(layer);
    }
}
