// Stand-in for Compose's vector PathNode.RelativeLineTo under the name RelLineCommand.
package unnamed;

public final class RelLineCommand extends PathCommand {
    public final float dx;
    public final float dy;

    public RelLineCommand(float dx, float dy) {
        super(false, false, dx, dy);
        this.dx = dx;
        this.dy = dy;
    }
}
