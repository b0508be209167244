// Stand-in for Compose UI's Size value-class equality (two packed floats) under the name SizeValues.
package unnamed;

public final class SizeValues {
    /** The packed Size.Unspecified (both halves NaN). */
    public static final long UNSPECIFIED = 0x7FC000007FC00000L;

    private SizeValues() {
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) size);
    }

    public static long pack(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
