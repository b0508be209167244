// Stand-in for Compose's Placeable under the name VResult: a measured child with its size, placed
// by its parent at a position.
package unnamed;

public abstract class VResult {
    public int width;
    public int height;

    protected VResult(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Places the child with its top-left corner at x, y of the parent. */
    public abstract void placeAt(int x, int y);
}
