// Stand-in for Coil's Size: a requested width (a) and height (b).
package unnamed;

public final class ImageRequestSize {
    public final SizeDimension a;
    public final SizeDimension b;

    public ImageRequestSize(SizeDimension a, SizeDimension b) {
        this.a = a;
        this.b = b;
    }
}
