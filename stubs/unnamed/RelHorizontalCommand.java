// Stand-in for Compose's vector PathNode.RelativeHorizontalTo under the name RelHorizontalCommand.
package unnamed;

public final class RelHorizontalCommand extends PathCommand {
    public final float dx;

    public RelHorizontalCommand(float dx) {
        super(false, false);
        this.dx = dx;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RelHorizontalCommand)) {
            return false;
        }
        RelHorizontalCommand o = (RelHorizontalCommand) other;
        return Float.compare(dx, o.dx) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(dx);
    }

    @Override
    public String toString() {
        return "RelativeHorizontalTo(dx=" + dx + ")";
    }
}
