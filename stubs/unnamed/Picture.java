// Stand-in for Compose UI's GraphicsLayer as ImageDecoder renders it under the name Picture: a
// recorded drawing of packedSize (width in the high 32 bits, height in the low 32), replayed on a
// canvas by draw.
package unnamed;

public class Picture {
    public long packedSize;
    /** The drawing: a function of the DrawScope it draws in. */
    public Object content;
    public Density density = new ConstantDensity(0);

    public Picture(long packedSize, Object content) {
        this.packedSize = packedSize;
        this.content = content;
    }

    public long getPackedSize() {
        return packedSize;
    }

    /** Replays the drawing on canvas (parentLayer is the layer drawing this one, or null). */
    public void draw(DrawCanvas canvas, Object parentLayer) {
        if (content != null) {
            Functions.invoke1(content, new DrawScope(canvas.nativeCanvas,
                    PackedOffset.pack((float) (packedSize >> 32), (float) (int) packedSize), density, LayoutDirection.Ltr));
        }
    }
}
