// Stand-in for Compose's vector PathNode.RelativeReflectiveCurveTo under the name RelSmoothCubicCommand.
package unnamed;

/**
 * Equality is by identity, unlike Compose's data class.
 */
public final class RelSmoothCubicCommand extends PathCommand {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public RelSmoothCubicCommand(float dx1, float dy1, float dx2, float dy2) {
        super(true, false, dx1, dy1, dx2, dy2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }
}
