// Stand-in for Compose's Measurable under the name LayoutCoordinates, where a layout lambda takes
// the child it measures under that name.
package unnamed;

public interface LayoutCoordinates extends Measurable {
}
