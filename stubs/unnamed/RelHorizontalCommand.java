// Stand-in for Compose's vector PathNode.RelativeHorizontalTo under the name RelHorizontalCommand.
package unnamed;

public final class RelHorizontalCommand extends PathCommand {
    public final float dx;

    public RelHorizontalCommand(float dx) {
        super(false, false, dx);
        this.dx = dx;
    }
}
