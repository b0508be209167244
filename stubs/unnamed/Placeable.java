// Stand-in for Compose UI's Placeable under its own name (the same as VResult): a measured child.
package unnamed;

public abstract class Placeable extends Viewport {
    protected Placeable(int width, int height) {
        super(width, height);
    }
}
