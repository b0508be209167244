// Stand-in for Compose's IntSize / Offset value class: two 32-bit values packed into one long.
package unnamed;

public class PackedSize {
    /** The zero size. */
    public static final long DEFAULT = 0L;

    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }

    /** Value-class equality on the packed bits. */
    public static boolean isSame(long a, long b) {
        return a == b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedSize && ((PackedSize) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return (int) (packed >> 32) + " x " + (int) packed;
    }
}
