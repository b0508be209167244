package unnamed;

/**
 * A decoded inline image: its size, bits per component, colour space name (null for an image
 * mask), and the decoded sample bytes; an image mask is painted in fillColor.
 */
public final class InlineImage {
    public final int width;
    public final int height;
    public final int bitsPerComponent;
    public final String colorSpace;
    public final boolean imageMask;
    public final byte[] samples;
    public final RgbColor fillColor;

    public InlineImage(int width, int height, int bitsPerComponent, String colorSpace, boolean imageMask, byte[] samples, RgbColor fillColor) {
        this.width = width;
        this.height = height;
        this.bitsPerComponent = bitsPerComponent;
        this.colorSpace = colorSpace;
        this.imageMask = imageMask;
        this.samples = samples;
        this.fillColor = fillColor;
    }

    @Override
    public String toString() {
        return "InlineImage(" + width + "x" + height + ", bpc=" + bitsPerComponent + ", colorSpace=" + colorSpace + ", mask=" + imageMask + ')';
    }
}
