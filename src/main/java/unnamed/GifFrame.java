package unnamed;

/** One decoded GIF frame, composed onto the full logical screen. */
public class GifFrame {
    public final PixelBitmap image;

    public GifFrame(PixelBitmap image) {
        this.image = image;
    }
}
