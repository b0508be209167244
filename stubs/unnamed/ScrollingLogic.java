// Stand-in for Compose foundation's ScrollingLogic: the scroll axis (vertical or horizontal) and
// direction, and the conversions between packed offsets (x, y) and the amount along that axis.
package unnamed;

public class ScrollingLogic {
    public final boolean vertical;
    public final boolean reverseDirection;

    public ScrollingLogic(boolean vertical, boolean reverseDirection) {
        this.vertical = vertical;
        this.reverseDirection = reverseDirection;
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** The amount along the axis. */
    public float toFloat(long offset) {
        return vertical ? Float.intBitsToFloat((int) offset) : Float.intBitsToFloat((int) (offset >> 32));
    }

    /** The offset with the other axis zeroed. */
    public long singleAxisOffset(long offset) {
        return vertical ? pack(0.0f, Float.intBitsToFloat((int) offset)) : pack(Float.intBitsToFloat((int) (offset >> 32)), 0.0f);
    }

    public long toOffset(float amount) {
        return vertical ? pack(0.0f, amount) : pack(amount, 0.0f);
    }

    /** The offset negated when the direction is reversed. */
    public long reverseIfNeeded(long offset) {
        if (!reverseDirection) {
            return offset;
        }
        return pack(-Float.intBitsToFloat((int) (offset >> 32)), -Float.intBitsToFloat((int) offset));
    }

    /** The consumed amount along the axis (in the direction of the drag). */
    public float consumedToFloat(long consumed) {
        float amount = toFloat(consumed);
        return reverseDirection ? -amount : amount;
    }
}
