// Stand-in for Compose UI's Placeable under the short name vi2 (see Viewport).
package unnamed;

public abstract class vi2 extends Viewport {
    protected vi2(int width, int height) {
        super(width, height);
    }
}
