// Stand-in for Compose foundation-layout's columnMeasurePolicy under the name Columns (see ColumnLayout).
package unnamed;

public final class Columns {
    private Columns() {
    }

    public static ColumnPolicy policy(Arrangement verticalArrangement, HorizontalAlign horizontalAlignment, Composer composer, int changed) {
        return ColumnLayout.measurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
