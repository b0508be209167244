package unnamed;

/** A JBIG2 region segment's information field: size, page position and combination operator. */
public final class Region {
    public final int width;
    public final int height;
    public final int x;
    public final int y;
    public final int combinationOperator;

    public Region(int width, int height, int x, int y, int combinationOperator) {
        this.width = width;
        this.height = height;
        this.x = x;
        this.y = y;
        this.combinationOperator = combinationOperator;
    }
}
