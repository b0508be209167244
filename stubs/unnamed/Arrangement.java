// Stand-in for Compose foundation-layout's Arrangement.Horizontal/Vertical: places children of the
// given sizes along the main axis of a row or column of totalSize px (positions into out).
package unnamed;

public interface Arrangement {
    /** The gap between children, in dp. */
    default float getSpacing() {
        return 0.0F;
    }

    void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] out);
}
