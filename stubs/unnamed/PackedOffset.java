// Stand-in for Compose's Offset (two floats packed in a long: x in the high 32 bits, y in the low).
package unnamed;

public final class PackedOffset {
    public static final long Zero = 0L;
    /** Offset.Unspecified: both halves NaN. */
    public static final long Unspecified = 9205357640488583168L;

    public final long packed;
    public final long value;

    public PackedOffset(long packed) {
        this.packed = packed;
        this.value = packed;
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** Packs two floats the same way as pack. */
    public static long packFloats(float x, float y) {
        return pack(x, y);
    }

    public static float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float getY(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    public static float xOf(long packed) {
        return getX(packed);
    }

    public static float yOf(long packed) {
        return getY(packed);
    }

    public static long plus(long a, long b) {
        return pack(getX(a) + getX(b), getY(a) + getY(b));
    }

    public static long minus(long a, long b) {
        return pack(getX(a) - getX(b), getY(a) - getY(b));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedOffset && ((PackedOffset) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        if (packed == Unspecified) {
            return "Offset.Unspecified";
        }
        // Prints each coordinate's full float value, unlike Compose's Offset, whose toString
        // rounds x and y to one decimal place.
        return "Offset(" + getX(packed) + ", " + getY(packed) + ")";
    }
}
