package unnamed;

/** The PNG and BMP decoders' name for a decoded image (PixelBitmap). */
public class DecodedImage extends PixelBitmap {
    public DecodedImage(int width, int height, int[] pixels) {
        super(width, height, pixels);
    }
}
