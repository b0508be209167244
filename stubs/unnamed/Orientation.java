// Stand-in for Compose foundation's Orientation (the scroll or layout axis).
package unnamed;

public enum Orientation {
    Vertical,
    Horizontal
}
