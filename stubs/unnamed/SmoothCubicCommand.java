// Stand-in for Compose's vector PathNode.ReflectiveCurveTo under the name SmoothCubicCommand.
package unnamed;

public final class SmoothCubicCommand extends PathCommand {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public SmoothCubicCommand(float x1, float y1, float x2, float y2) {
        super(true, false, x1, y1, x2, y2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }
}
