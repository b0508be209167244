package unnamed;

/** A flat-coloured quadrilateral cell of a type 6 or 7 patch: its four corners' x and y. */
public final class PatchCell {
    public final double[] xs;
    public final double[] ys;
    public final ColorValues color;

    public PatchCell(double[] xs, double[] ys, ColorValues color) {
        this.xs = xs;
        this.ys = ys;
        this.color = color;
    }
}
