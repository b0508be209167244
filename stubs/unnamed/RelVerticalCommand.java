// Stand-in for Compose's vector PathNode.RelativeVerticalTo under the name RelVerticalCommand.
package unnamed;

public final class RelVerticalCommand extends PathCommand {
    public final float dy;

    public RelVerticalCommand(float dy) {
        super(false, false, dy);
        this.dy = dy;
    }
}
