// Stand-in for a layer's properties block holder (MultiAction's default kind
// places with a GraphicsLayerBlock block over it).
package unnamed;

public class LayerPropertiesHolder {
}
