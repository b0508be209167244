/*
 * Wraps an int that is compared and printed as an unsigned 32-bit value, while equality and
 * hashing use the raw bits.
 */
package unnamed;

public final class PackedInt implements Comparable {
    public final int value;

    public PackedInt(int value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Object other) {
        int otherValue = ((PackedInt) other).value;
        int currentValue = this.value;
        // XOR with the sign bit maps unsigned order onto signed order, so -1 (all bits set)
        // becomes the largest value and sorts after 1.
        int signMask = Integer.MIN_VALUE;
        return ColorUtils.compare(currentValue ^ signMask, otherValue ^ signMask);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof PackedInt) {
            int otherValue = ((PackedInt) other).value;
            if (this.value == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int value = this.value;
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        int currentValue = this.value;
        long unsignedValue = (long) currentValue;
        // Masking to the low 32 bits prints -1 as 4294967295.
        return String.valueOf(unsignedValue & 4294967295L);
    }
}
