// Stand-in for Compose's vector PathNode.RelativeVerticalTo under the name RelVerticalCommand.
package unnamed;

public final class RelVerticalCommand extends PathCommand {
    public final float dy;

    public RelVerticalCommand(float dy) {
        super(false, false);
        this.dy = dy;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RelVerticalCommand)) {
            return false;
        }
        RelVerticalCommand o = (RelVerticalCommand) other;
        return Float.compare(dy, o.dy) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(dy);
    }

    @Override
    public String toString() {
        return "RelativeVerticalTo(dy=" + dy + ")";
    }
}
