// Stand-in for Compose UI's Placeable.PlacementScope under the name PlacementScopeCalls (see PlacementScope,
// which is one): the static forms of its place calls, with the scope first.
package unnamed;

public interface PlacementScopeCalls {
    /** place: the child's top-left corner at x, y. */
    static void place(PlacementScopeCalls scope, VResult placeable, int x, int y) {
        ((PlacementScope) scope).place(placeable, x, y);
    }

    /** placeRelative: at x, y, with x mirrored in a right-to-left parent. */
    static void placeAt(PlacementScopeCalls scope, VResult placeable, int x, int y) {
        ((PlacementScope) scope).placeRelative(placeable, x, y);
    }

    /** placeRelativeWithLayer as a scrolling layout places its content (the layer adds nothing here). */
    static void scroll(PlacementScopeCalls scope, VResult placeable, int x, int y) {
        ((PlacementScope) scope).placeRelative(placeable, x, y);
    }

    /** place(placeable, x, y, zIndex) with its defaults mask: the child at x, y in layer zIndex (layers add nothing here). */
    static void draw(PlacementScopeCalls scope, VResult placeable, int x, int y, float zIndex, int defaultsMask) {
        ((PlacementScope) scope).place(placeable, x, y);
    }

    /** place(placeable, position): at the packed IntOffset (x high, y low 32 bits). */
    static void drawAtOffset(PlacementScopeCalls scope, VResult placeable, long packedOffset) {
        ((PlacementScope) scope).place(placeable, (int) (packedOffset >> 32), (int) packedOffset);
    }
}
