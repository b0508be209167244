// Stand-in for Compose's vector PathNode.RelativeMoveTo under the name RelMoveCommand.
package unnamed;

public final class RelMoveCommand extends PathCommand {
    public final float dx;
    public final float dy;

    public RelMoveCommand(float dx, float dy) {
        super(false, false, dx, dy);
        this.dx = dx;
        this.dy = dy;
    }
}
