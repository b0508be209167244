// Stand-in for Compose's vector PathNode (the base of the vector path commands) under the name PathCommand.
package unnamed;

import java.util.Arrays;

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
        this(isCurve, isQuad, new float[0]);
    }

    /** values: the command's coordinates, in its fields' order; two commands are equal when class and values are. */
    protected PathCommand(boolean isCurve, boolean isQuad, float... values) {
        this.isCurve = isCurve;
        this.isQuad = isQuad;
        this.values = values;
    }

    private final float[] values;

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && Arrays.equals(values, ((PathCommand) other).values);
    }

    @Override
    public int hashCode() {
        return getClass().hashCode() * 31 + Arrays.hashCode(values);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + Arrays.toString(values);
    }
}
