// Stand-in for Coil's Dimension.Pixels: a side of a requested size in
// pixels (a).
package unnamed;

public final class PixelDimension extends SizeDimension {
    public final int a;

    public PixelDimension(int a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PixelDimension && ((PixelDimension) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
