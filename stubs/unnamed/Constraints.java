// Stand-in for Compose's Constraints: min/max width and height packed in one long. Here each bound
// takes 16 bits (minWidth, maxWidth, minHeight, maxHeight from the high bits down); 0xFFFF in a max
// means Infinity (Integer.MAX_VALUE). All packing and reading goes through this class.
package unnamed;

public final class Constraints {
    public static final int Infinity = Integer.MAX_VALUE;
    private static final int INF_BITS = 0xFFFF;
    private static final int MAX_VALUE = 0xFFFE;

    public final long value;

    public Constraints(long value) {
        this.value = value;
    }

    private static long bits(int v, boolean max) {
        if (max && v == Infinity) {
            return INF_BITS;
        }
        if (v < 0) {
            throw new IllegalArgumentException("Constraints values must be non-negative: " + v);
        }
        // Values above 0xFFFE are clamped to it here, so a size too large for 16 bits quietly
        // shrinks (70000 packs as 65534). Compose instead throws for a size it can't represent,
        // and it splits the bits between the bounds unevenly rather than giving each bound 16.
        return Math.min(v, MAX_VALUE);
    }

    private static int read(long packed, int shift, boolean max) {
        int v = (int) ((packed >>> shift) & 0xFFFF);
        return max && v == INF_BITS ? Infinity : v;
    }

    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        if (maxWidth < minWidth || maxHeight < minHeight) {
            throw new IllegalArgumentException("maxWidth(" + maxWidth + ") and maxHeight(" + maxHeight
                    + ") must be >= minWidth(" + minWidth + ") and minHeight(" + minHeight + ")");
        }
        return bits(minWidth, false) << 48 | bits(maxWidth, true) << 32 | bits(minHeight, false) << 16 | bits(maxHeight, true);
    }

    public static long fixed(int width, int height) {
        return pack(width, width, height, height);
    }

    public static int minWidth(long c) {
        return read(c, 48, false);
    }

    public static int maxWidth(long c) {
        return read(c, 32, true);
    }

    public static int minHeight(long c) {
        return read(c, 16, false);
    }

    public static int maxHeight(long c) {
        return read(c, 0, true);
    }

    public static boolean hasFixedWidth(long c) {
        return minWidth(c) == maxWidth(c);
    }

    public static boolean hasFixedHeight(long c) {
        return minHeight(c) == maxHeight(c);
    }

    public static boolean hasBoundedWidth(long c) {
        return maxWidth(c) != Infinity;
    }

    public static boolean hasBoundedHeight(long c) {
        return maxHeight(c) != Infinity;
    }

    /** The width clamped into the constraints. */
    public static int constrainWidth(long c, int width) {
        return Math.max(minWidth(c), Math.min(maxWidth(c), width));
    }

    public static int constrainHeight(long c, int height) {
        return Math.max(minHeight(c), Math.min(maxHeight(c), height));
    }

    /** The constraints with every minimum dropped to 0. */
    public static long loosen(long c) {
        return pack(0, maxWidth(c), 0, maxHeight(c));
    }

    /** The constraints shrunk by horizontal and vertical insets (never below 0). */
    public static long offset(long c, int horizontal, int vertical) {
        int maxW = maxWidth(c) == Infinity ? Infinity : Math.max(0, maxWidth(c) + horizontal);
        int maxH = maxHeight(c) == Infinity ? Infinity : Math.max(0, maxHeight(c) + vertical);
        return pack(Math.min(maxW, Math.max(0, minWidth(c) + horizontal)), maxW,
                Math.min(maxH, Math.max(0, minHeight(c) + vertical)), maxH);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Constraints && ((Constraints) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        // An unbounded max prints as 2147483647 here, while Compose prints the word Infinity.
        return "Constraints(minWidth = " + minWidth(value) + ", maxWidth = " + maxWidth(value) + ", minHeight = "
                + minHeight(value) + ", maxHeight = " + maxHeight(value) + ")";
    }
}
