/*
 * Wraps a packed long and names its unit by comparing the whole value with three constants: 0
 * gives "Unspecified", 1<<32 gives "Sp" and 2<<32 gives "Em".
 */
package unnamed;

public final class TextUnit {
    public final long packedValue;

    public TextUnit(long j) {
        this.packedValue = j;
    }

    public static final boolean isEqual(long a, long b) {
        return a == b;
    }

    /**
     * Compares the full long, so 4294967297L, which has a low bit set, reports "Invalid".
     */
    public static String describe(long value) {
        if (isEqual(value, 0L)) {
            return "Unspecified";
        }
        if (isEqual(value, 4294967296L)) {
            return "Sp";
        }
        if (isEqual(value, 8589934592L)) {
            return "Em";
        }
        return "Invalid";
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TextUnit) && this.packedValue == ((TextUnit) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return describe(this.packedValue);
    }
}
