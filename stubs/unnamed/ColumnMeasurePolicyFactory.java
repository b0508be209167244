// Stand-in for Compose foundation-layout's columnMeasurePolicy under the short name ColumnMeasurePolicyFactory (see
// ColumnLayout.measurePolicy).
package unnamed;

public final class ColumnMeasurePolicyFactory {
    private ColumnMeasurePolicyFactory() {
    }

    public static ColumnMeasurePolicy a(Arrangement verticalArrangement, HorizontalAlign horizontalAlignment, Composer composer, int changed) {
        return ColumnLayout.measurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
