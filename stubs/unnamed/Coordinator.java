// Stand-in for Compose UI's LayoutCoordinates as a layout node's outer coordinator is read under
// the name Coordinator: toRoot is localToRoot (an offset in this layer, packed as PackedOffset, to
// the root's coordinates). NodeCoordinator is one.
package unnamed;

public interface Coordinator {
    long toRoot(long offset);
}
