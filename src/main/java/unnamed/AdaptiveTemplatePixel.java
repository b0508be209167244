package unnamed;

/** A JBIG2 adaptive template pixel: its offset (x, y) from the pixel being decoded. */
public final class AdaptiveTemplatePixel {
    public final int x;
    public final int y;

    public AdaptiveTemplatePixel(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
