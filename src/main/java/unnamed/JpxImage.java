package unnamed;

/** A decoded JPEG 2000 image: samples in a colour space named as in PDF, and optional alpha. */
public class JpxImage {
    public final int width;
    public final int height;
    public final String colorSpace;
    public final byte[] data;
    public final byte[] alpha;

    public JpxImage(int width, int height, String colorSpace, byte[] data, byte[] alpha) {
        this.width = width;
        this.height = height;
        this.colorSpace = colorSpace;
        this.data = data;
        this.alpha = alpha;
    }
}
