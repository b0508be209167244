// Stand-in for Compose UI's Placeable.PlacementScope (PlacementScope is
// one): place puts the child at x, y in layer zIndex; placeWithLayer with its defaults mask (layers add
// nothing here).
package unnamed;

public interface LayerPlacementScope {
    default void place(VResult placeable, int x, int y, float zIndex) {
        ((PlacementScope) this).place(placeable, x, y);
    }

    static void placeWithLayer(LayerPlacementScope scope, VResult placeable, int x, int y, Object layerBlock, int defaults) {
        ((PlacementScope) scope).place(placeable, x, y);
    }
}
