// Stand-in for Compose's vector PathNode.LineTo under the name LineCommand.
package unnamed;

public final class LineCommand extends PathCommand {
    public final float x;
    public final float y;

    public LineCommand(float x, float y) {
        super(false, false, x, y);
        this.x = x;
        this.y = y;
    }
}
