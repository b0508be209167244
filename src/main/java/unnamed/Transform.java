package unnamed;

/**
 * One WebP lossless transform: its type (0 predictor, 1 colour, 2 subtract green, 3 colour
 * indexing), its size bits, the width of its sub-image (or the palette size) and its data.
 */
public class Transform {
    public final int type;
    public final int bits;
    public final int width;
    public final int[] data;

    public Transform(int type, int bits, int width, int[] data) {
        this.type = type;
        this.bits = bits;
        this.width = width;
        this.data = data;
    }
}
