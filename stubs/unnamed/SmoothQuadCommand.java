// Stand-in for Compose's vector PathNode.ReflectiveQuadTo under the name SmoothQuadCommand.
package unnamed;

public final class SmoothQuadCommand extends PathCommand {
    public final float x;
    public final float y;

    public SmoothQuadCommand(float x, float y) {
        super(false, true, x, y);
        this.x = x;
        this.y = y;
    }
}
