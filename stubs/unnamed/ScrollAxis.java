// Stand-in for Compose foundation's Orientation as the lazy layouts' beyond-bounds modifier takes
// it, under the name ScrollAxis: the axis the items are laid out along.
package unnamed;

public enum ScrollAxis {
    Vertical,
    Horizontal
}
