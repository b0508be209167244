package unnamed;

/** A mesh shading vertex: its point and colour. */
public final class Vertex {
    public final double x;
    public final double y;
    public final ColorValues color;

    public Vertex(double x, double y, ColorValues color) {
        this.x = x;
        this.y = y;
        this.color = color;
    }
}
