// Stand-in for Compose's vector PathNode.HorizontalTo under the name HorizontalCommand.
package unnamed;

public final class HorizontalCommand extends PathCommand {
    public final float x;

    public HorizontalCommand(float x) {
        super(false, false, x);
        this.x = x;
    }
}
