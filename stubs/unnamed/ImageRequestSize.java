// Stand-in for Coil's Size under the short name ImageRequestSize: a requested width (a) and height (b).
package unnamed;

public final class ImageRequestSize {
    public final vg0 a;
    public final vg0 b;

    public ImageRequestSize(vg0 a, vg0 b) {
        this.a = a;
        this.b = b;
    }
}
