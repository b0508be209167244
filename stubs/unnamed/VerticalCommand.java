// Stand-in for Compose's vector PathNode.VerticalTo under the name VerticalCommand.
package unnamed;

public final class VerticalCommand extends PathCommand {
    public final float y;

    public VerticalCommand(float y) {
        super(false, false, y);
        this.y = y;
    }
}
