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

    // The name Transform also stands for Compose UI's DrawTransform of a canvas (a DrawScope's draw
    // context, see ResultCache): type -1, no WebP data.
    public android.graphics.Canvas canvas;

    public Transform(android.graphics.Canvas canvas) {
        this(-1, 0, 0, null);
        this.canvas = canvas;
    }

    /** DrawTransform.scale(scaleX, scaleY, pivot): scales the canvas about pivot (packed offset). */
    public void scale(float scaleX, float scaleY, long pivot) {
        canvas.scale(scaleX, scaleY, PackedOffset.getX(pivot), PackedOffset.getY(pivot));
    }
}
