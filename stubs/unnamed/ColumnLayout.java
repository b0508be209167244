// Stand-in for Compose foundation-layout's columnMeasurePolicy under the name ColumnLayout.
package unnamed;

public final class ColumnLayout {
    private ColumnLayout() {
    }

    /** The measure policy of a Column (remembered per arrangement and alignment in Compose; equal policies compare equal here). */
    public static ColumnPolicy measurePolicy(Arrangement verticalArrangement, HorizontalAlign horizontalAlignment, Composer composer, int changed) {
        return new ColumnPolicy(verticalArrangement, horizontalAlignment);
    }
}
