// Stand-in for Compose UI's GraphicsContext under the name GraphicsContextRef: makes and releases
// graphics layers.
package unnamed;

public class GraphicsContextRef {
    public GraphicsLayerRef createGraphicsLayer() {
        return new GraphicsLayerRef();
    }

    public void releaseGraphicsLayer(GraphicsLayerRef layer) {
        layer.release();
    }
}
