// Stand-in for R8-merged layer blocks (GraphicsLayerScope.() -> Unit): kind 0
// applies the LayerPropertiesHolder layer's properties (none are drawn by this stand-in's placement).
package unnamed;

public final class GraphicsLayerBlock implements kotlin.jvm.functions.Function1 {
    public final LayerPropertiesHolder layer;
    public final int kind;

    public GraphicsLayerBlock(LayerPropertiesHolder layer, int kind) {
        this.layer = layer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return kotlin.Unit.INSTANCE;
    }
}
