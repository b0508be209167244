// Stand-in for Compose UI's Offset boxed as an object (a: the packed
// offset, x high and y low float bits); plus adds two packed offsets.
package unnamed;

public final class AnimatedOffset {
    public final long a;

    public AnimatedOffset(long a) {
        this.a = a;
    }

    public static long plus(long first, long second) {
        return PackedOffset.plus(first, second);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnimatedOffset && ((AnimatedOffset) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
