package unnamed;

/** A decoded image: width × height ARGB pixels, top row first. */
public class PixelBitmap {
    public final int width;
    public final int height;
    public final int[] pixels;

    public PixelBitmap(int width, int height, int[] pixels) {
        this.width = width;
        this.height = height;
        this.pixels = pixels;
    }
}
