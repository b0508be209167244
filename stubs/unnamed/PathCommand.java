// Stand-in for Compose's vector PathNode (the base of the vector path commands) under the name PathCommand.
package unnamed;

public abstract class PathCommand {
    public final boolean isCurve;
    public final boolean isQuad;

    public PathCommand() {
        this(false, false);
    }

    /** A node with both flags defaulted (false), as the $default constructor with that mask. */
    public PathCommand(int defaultsMask) {
        this(false, false);
    }

    public PathCommand(boolean isCurve, boolean isQuad) {
        this.isCurve = isCurve;
        this.isQuad = isQuad;
    }
}
