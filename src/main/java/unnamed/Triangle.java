package unnamed;

/** A triangle of a type 4 or 5 mesh: its three corners' x and y, and their colours. */
public final class Triangle {
    public final double[] xs;
    public final double[] ys;
    public final ColorValues[] colors;

    public Triangle(double[] xs, double[] ys, ColorValues[] colors) {
        this.xs = xs;
        this.ys = ys;
        this.colors = colors;
    }
}
