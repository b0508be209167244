// Stand-in for Compose's vector PathNode.RelativeMoveTo under the name RelMoveCommand.
package unnamed;

public final class RelMoveCommand extends PathCommand {
    public final float dx;
    public final float dy;

    public RelMoveCommand(float dx, float dy) {
        super(false, false);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RelMoveCommand)) {
            return false;
        }
        RelMoveCommand o = (RelMoveCommand) other;
        return Float.compare(dx, o.dx) == 0 && Float.compare(dy, o.dy) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(dx) * 31 + Float.hashCode(dy);
    }

    @Override
    public String toString() {
        return "RelativeMoveTo(dx=" + dx + ", dy=" + dy + ")";
    }
}
