// Stand-in for Compose UI's LayoutCoordinates under the name LayoutCoordinatesBase.
package unnamed;

public interface LayoutCoordinatesBase {
    /** The size, width high and height low. */
    long sizePacked();
}
