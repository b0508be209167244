// Stand-in for Coil's Size: a requested width and height.
package unnamed;

public final class ImageRequestSize {
    public final SizeDimension width;
    public final SizeDimension height;

    public ImageRequestSize(SizeDimension width, SizeDimension height) {
        this.width = width;
        this.height = height;
    }
}
