// Stand-in for Compose's Offset under the name PointValue: x in the high 32 bits and y in the low
// 32 bits of packed, as float bits (0x7fc000007fc00000 is Offset.Unspecified).
package unnamed;

public final class PointValue {
    public final long packed;

    public PointValue(long packed) {
        this.packed = packed;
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
}
