package unnamed;

/** A nearby earlier pixel of the WebP lossless distance map: squared distance, row and column offset. */
public class NeighbourOffset {
    public final int distance;
    public final int dy;
    public final int dx;

    public NeighbourOffset(int distance, int dy, int dx) {
        this.distance = distance;
        this.dy = dy;
        this.dx = dx;
    }
}
