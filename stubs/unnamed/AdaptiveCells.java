// Stand-in for Compose foundation's GridCells.Adaptive(minSize) under the name AdaptiveCells: as many
// columns as fit with each at least minSize dp wide (150 dp here), sharing the width.
package unnamed;

public final class AdaptiveCells {
    public final float minSize;

    public AdaptiveCells() {
        this(150.0F);
    }

    public AdaptiveCells(float minSize) {
        this.minSize = minSize;
    }

    /** The column count for availableSize px with spacing px between columns. */
    public int columnCount(Density density, int availableSize, int spacing) {
        int min = density.roundToPx(minSize);
        return Math.max((availableSize + spacing) / (min + spacing), 1);
    }
}
