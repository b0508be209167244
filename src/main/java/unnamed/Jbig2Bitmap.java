package unnamed;

/** A JBIG2 bitmap: one byte per pixel (1 black, 0 white), row by row. */
public final class Jbig2Bitmap {
    public final int width;
    public final int height;
    public final byte[] pixels;

    public Jbig2Bitmap(int width, int height) {
        this.width = width;
        this.height = height;
        this.pixels = new byte[width * height];
    }

    /** The pixel at (x, y); 0 outside the bitmap. */
    public int get(int x, int y) {
        if (x < 0 || y < 0 || x >= width || y >= height) {
            return 0;
        }
        return pixels[y * width + x];
    }

    /** Sets the pixel at (x, y) to value & 1; outside the bitmap nothing changes. */
    public void set(int x, int y, int value) {
        if (x < 0 || y < 0 || x >= width || y >= height) {
            return;
        }
        pixels[y * width + x] = (byte) (value & 1);
    }

    /** The columns x .. x + columns - 1 over the full height, as a new bitmap. */
    public Jbig2Bitmap cropColumns(int x, int columns) {
        Jbig2Bitmap crop = new Jbig2Bitmap(columns, height);
        for (int y = 0; y < height; y++) {
            for (int c = 0; c < columns; c++) {
                crop.pixels[y * columns + c] = (byte) get(x + c, y);
            }
        }
        return crop;
    }
}
