// Stand-in for Compose UI's Placeable (see Viewport).
package unnamed;

public abstract class PlaceableViewport extends Viewport {
    protected PlaceableViewport(int width, int height) {
        super(width, height);
    }
}
