// Stand-in for Compose's Placeable.PlacementScope: what a placement block places children with.
// Relative placing mirrors x in a right-to-left layout of the given parent width.
package unnamed;

public class PlacementScope implements PlacementScopeCalls, LayoutPlacer, LayerPlacementScope {
    public int parentWidth;
    public LayoutDirection parentLayoutDirection = LayoutDirection.Ltr;
    /** True while a scrolling layout places its content (withMotionFrameOfReferencePlacement). */
    public boolean scrollPlacement;

    public PlacementScope() {
    }

    public PlacementScope(int parentWidth, LayoutDirection parentLayoutDirection) {
        this.parentWidth = parentWidth;
        this.parentLayoutDirection = parentLayoutDirection;
    }

    public void place(VResult placeable, int x, int y) {
        placeable.placeAt(x, y);
    }

    public void placeRelative(VResult placeable, int x, int y) {
        if (parentLayoutDirection == LayoutDirection.Rtl) {
            x = parentWidth - placeable.width - x;
        }
        placeable.placeAt(x, y);
    }
}
