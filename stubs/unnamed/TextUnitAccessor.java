// Stand-in for Compose's TextUnit packing: the unit type in bits 32-39 (Sp = 1L << 32, Em = 2L << 32),
// the value as float bits in the low 32 bits.
package unnamed;

public final class TextUnitAccessor {
    private TextUnitAccessor() {
    }

    public static final long TYPE_MASK = 1095216660480L;
    public static final long SP = 4294967296L;
    public static final long EM = 8589934592L;
    /** TextUnit.Unspecified: no unit type, NaN value. */
    public static final long UNSPECIFIED = pack(Float.NaN, 0L);
    public static final TextUnit[] TYPES = {new TextUnit(0L), new TextUnit(SP), new TextUnit(EM)};

    public static long pack(float value, long type) {
        return (Float.floatToRawIntBits(value) & 4294967295L) | type;
    }

    public static long getType(long packed) {
        return packed & TYPE_MASK;
    }

    public static long typeOf(long packed) {
        return getType(packed);
    }

    public static float getValue(long packed) {
        return Float.intBitsToFloat((int) (packed & 4294967295L));
    }

    /** Whether two packed text units are the same value (the same unit type and value). */
    public static boolean sameUnit(long a, long b) {
        return a == b;
    }
}
