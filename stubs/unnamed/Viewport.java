// Stand-in for Compose UI's Placeable under the name Viewport: a measured child with its size (see
// VResult); every Placeable is one.
package unnamed;

public abstract class Viewport extends VResult {
    protected Viewport(int width, int height) {
        super(width, height);
    }
}
