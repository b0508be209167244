// Stand-in for Compose's vector PathNode.MoveTo under the name MoveCommand.
package unnamed;

public final class MoveCommand extends PathCommand {
    public final float x;
    public final float y;

    public MoveCommand(float x, float y) {
        super(false, false, x, y);
        this.x = x;
        this.y = y;
    }
}
