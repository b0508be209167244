// Stand-in for Compose UI's BiasAlignment(horizontalBias, verticalBias) under the name
// AlignmentPair (see BiasAlign): -1 start/top, 0 centre, 1 end/bottom.
package unnamed;

/**
 * Each align overload is handed to a BiasAlign built from the same two biases.
 */
public final class AlignmentPair implements HorizontalAlign, VerticalAlign, BoxAlign {
    public final float horizontalBias;
    public final float verticalBias;
    private final BiasAlign bias;

    public AlignmentPair(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
        this.bias = new BiasAlign(horizontalBias, verticalBias);
    }

    @Override
    public int align(int size, int space, LayoutDirection layoutDirection) {
        return bias.align(size, space, layoutDirection);
    }

    @Override
    public int align(int size, int space) {
        return bias.align(size, space);
    }

    @Override
    public long align(long size, long space, LayoutDirection layoutDirection) {
        return bias.align(size, space, layoutDirection);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AlignmentPair && ((AlignmentPair) other).horizontalBias == horizontalBias
                && ((AlignmentPair) other).verticalBias == verticalBias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(horizontalBias) * 31 + Float.hashCode(verticalBias);
    }
}
