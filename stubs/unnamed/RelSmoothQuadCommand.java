// Stand-in for Compose's vector PathNode.RelativeReflectiveQuadTo under the name RelSmoothQuadCommand.
package unnamed;

public final class RelSmoothQuadCommand extends PathCommand {
    public final float dx;
    public final float dy;

    public RelSmoothQuadCommand(float dx, float dy) {
        super(false, true, dx, dy);
        this.dx = dx;
        this.dy = dy;
    }
}
