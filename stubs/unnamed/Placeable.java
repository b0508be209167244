// Stand-in for Compose UI's Placeable under its own name (the same as VResult): a measured child.
package unnamed;

public abstract class Placeable extends VResult {
    protected Placeable(int width, int height) {
        super(width, height);
    }
}
