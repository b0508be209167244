// Stand-in for Compose foundation's lazy-layout measured item under the name Element: its index
// in the list and its placed offset and size on each axis (Layouts.filterIndexRange, getEdgeSize).
package unnamed;

public interface Element {
    int getIndex();

    int horizontalOffset();

    int horizontalSize();

    int verticalOffset();

    int verticalSize();
}
