// Stand-in for Compose's vector PathNode.RelativeReflectiveQuadTo under the name RelSmoothQuadCommand.
package unnamed;

public final class RelSmoothQuadCommand extends PathCommand {
    public final float dx;
    public final float dy;

    public RelSmoothQuadCommand(float dx, float dy) {
        super(false, true);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RelSmoothQuadCommand)) {
            return false;
        }
        RelSmoothQuadCommand o = (RelSmoothQuadCommand) other;
        return Float.compare(dx, o.dx) == 0 && Float.compare(dy, o.dy) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(dx) * 31 + Float.hashCode(dy);
    }

    @Override
    public String toString() {
        return "RelativeReflectiveQuadTo(dx=" + dx + ", dy=" + dy + ")";
    }
}
