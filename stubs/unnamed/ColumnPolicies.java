// Stand-in for Compose foundation-layout's columnMeasurePolicy under the name ColumnPolicies (see ColumnLayout).
package unnamed;

public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static ImageLoader measurePolicy(Arrangement verticalArrangement, Alignment horizontalAlignment, Composer composer, int changed) {
        return ColumnLayout.measurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment) under the name create. */
    public static ColumnPolicy create(Arrangement verticalArrangement, HorizontalAlign horizontalAlignment, Composer composer, int changed) {
        return Columns.policy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
