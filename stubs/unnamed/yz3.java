// Stand-in (short name yz3) for R8-merged layer blocks (GraphicsLayerScope.() -> Unit): kind 0
// applies the d04 layer's properties (none are drawn by this stand-in's placement).
package unnamed;

public final class yz3 implements vz0 {
    public final d04 layer;
    public final int kind;

    public yz3(d04 layer, int kind) {
        this.layer = layer;
        this.kind = kind;
    }

    @Override
    public Object k(Object scope) {
        return kotlin.Unit.INSTANCE;
    }
}
