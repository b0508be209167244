package unnamed;

/** The block geometry of a PixelBuffer: block width and height in pixels, and the bytes of one block. */
public final class CellFormat {
    public final int blockWidth;
    public final int blockHeight;
    public final int bytesPerBlock;

    public CellFormat(int blockWidth, int blockHeight, int bytesPerBlock) {
        this.blockWidth = blockWidth;
        this.blockHeight = blockHeight;
        this.bytesPerBlock = bytesPerBlock;
    }

    /** A fresh zeroed buffer of one block. */
    public byte[] newBuffer() {
        return new byte[bytesPerBlock];
    }
}
