// Stand-in for Compose UI's LayoutCoordinates where an on-placed callback (LayoutNodeCallback kind 0)
// reads it, under the name PlacementCoordinates: the size of the placed layout (a packed IntSize).
// A layout node's coordinator (NodeCoordinator) is one.
package unnamed;

public interface PlacementCoordinates {
    long getSize();
}
