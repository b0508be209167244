// Stand-in for Compose UI's Offset boxed as an object (packedValue: the packed
// offset, x high and y low float bits); plus adds two packed offsets.
package unnamed;

public final class AnimatedOffset {
    public final long packedValue;

    public AnimatedOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static long plus(long first, long second) {
        return PackedOffset.plus(first, second);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnimatedOffset && ((AnimatedOffset) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }
}
