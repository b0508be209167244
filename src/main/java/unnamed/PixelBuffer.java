/*
 * Sizes a pixel grid in format blocks and allocates its backing array from the CellFormat.
 */
package unnamed;

public final class PixelBuffer {

    public final CellFormat format;
    public final int cellWidth;
    public final int cellHeight;
    public final int cellCount;

    public int midY;
    public int pos;

    public byte[] pixels;
    public int offsetX;
    public int offsetY;
    public int stride;

    public PixelBuffer(CellFormat format, int imageWidth, int imageHeight, int cellCount) {

        byte[] data;

        this.format = format;
        // Integer division drops partial blocks; for example, width 10 with blockWidth 4 gives 2
        // cells, and cellCount 5 then becomes (5+1)/2 = 3, while a width below one block gives 0
        // and the next division throws ArithmeticException.
        this.cellWidth = imageWidth / format.blockWidth;
        this.cellHeight = imageHeight / format.blockHeight;
        // rounds up to whole cells
        this.cellCount = (cellCount + cellWidth - 1) / cellWidth;

        this.midY = this.cellHeight >> 1;
        data = format.newBuffer();

        this.pixels = data;
    }
}
