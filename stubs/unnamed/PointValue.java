// Stand-in for Compose's Offset under the name PointValue: x in the high 32 bits and y in the low
// 32 bits of packed, as float bits (0x7fc000007fc00000 is Offset.Unspecified).
package unnamed;

public final class PointValue {
    public final long packed;
    /** The same packed offset under the name packedValue. */
    public final long packedValue;

    public PointValue(long packed) {
        this.packed = packed;
        this.packedValue = packed;
    }

    public float getX() {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public float getY() {
        return Float.intBitsToFloat((int) packed);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PointValue && ((PointValue) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    /** Both packed components times factor (Offset.times). */
    public static long scale(float factor, long packed) {
        return PackedOffset.pack(PackedOffset.getX(packed) * factor, PackedOffset.getY(packed) * factor);
    }

    /** The first packed offset less the second (Offset.minus). */
    public static long minus(long a, long b) {
        return PackedOffset.pack(PackedOffset.getX(a) - PackedOffset.getX(b), PackedOffset.getY(a) - PackedOffset.getY(b));
    }
}
