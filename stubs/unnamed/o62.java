// Stand-in for Compose UI's Offset boxed as an object under the short name o62 (a: the packed
// offset, x high and y low float bits).
package unnamed;

public final class o62 {
    public final long a;

    public o62(long a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof o62 && ((o62) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
