package unnamed;

/** Maps pixel (x, y) of one Adam7 pass to its index in the full image. */
public final class InterlacedRowWriter implements BinaryFunction {
    public final int yStart;
    public final int yStep;
    public final int width;
    public final int xStart;
    public final int xStep;

    public InterlacedRowWriter(int yStart, int yStep, int width, int xStart, int xStep) {
        this.yStart = yStart;
        this.yStep = yStep;
        this.width = width;
        this.xStart = xStart;
        this.xStep = xStep;
    }

    @Override
    public Object invoke(Object x, Object y) {
        int row = yStart + ((Number) y).intValue() * yStep;
        int column = xStart + ((Number) x).intValue() * xStep;
        return row * width + column;
    }
}
