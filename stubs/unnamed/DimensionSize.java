// Stand-in for the image loader's Size: a width and a height Dimension; ORIGINAL leaves both
// undefined (the source's own size).
package unnamed;

public final class DimensionSize {
    public static final DimensionSize ORIGINAL = new DimensionSize(new Dimension(0), new Dimension(0));

    public final Dimension width;
    public final Dimension height;

    public DimensionSize(Dimension width, Dimension height) {
        this.width = width;
        this.height = height;
    }
}
