// Stand-in for Compose UI's Placeable.PlacementScope under the name LayoutPlacer (see
// PlacementScope, which is one): the static form of place.
package unnamed;

public interface LayoutPlacer {
    /** place: the child's top-left corner at x, y. */
    static void place(LayoutPlacer scope, VResult placeable, int x, int y) {
        ((PlacementScope) scope).place(placeable, x, y);
    }
}
