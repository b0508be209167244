package unnamed;

/** Maps pixel (x, y) of a plain PNG to its index y * width + x. */
public final class SingleRowWriter implements BinaryFunction {
    public final int width;

    public SingleRowWriter(int width) {
        this.width = width;
    }

    @Override
    public Object invoke(Object x, Object y) {
        return ((Number) y).intValue() * width + ((Number) x).intValue();
    }
}
