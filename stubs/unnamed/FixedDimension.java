// Stand-in for the image loader's Dimension.Pixels: a size side of px pixels.
package unnamed;

public final class FixedDimension extends Dimension {
    public final int px;

    public FixedDimension(int px) {
        super(px);
        this.px = px;
    }
}
