// Stand-in for Compose UI's LayoutCoordinates under the name LayoutCoords: whether the layout is
// attached, a local point in the window (mapPoint, packed offsets), another layout's bounds in this
// one (boundsOf), and this layout's visible part (visibleBounds, in its own coordinates).
package unnamed;

public interface LayoutCoords {
    boolean isAttached();

    long mapPoint(long local);

    Placement boundsOf(LayoutCoords other, boolean clipBounds);

    Placement visibleBounds(boolean clipBounds);
}
