// Stand-in for Compose foundation's Orientation as the pager's gestures and semantics take it,
// under the name ScrollOrientation.
package unnamed;

public enum ScrollOrientation {
    Vertical,
    Horizontal
}
