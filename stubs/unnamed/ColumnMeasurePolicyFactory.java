// Stand-in for Compose foundation-layout's columnMeasurePolicy (see
// ColumnLayout.measurePolicy).
package unnamed;

public final class ColumnMeasurePolicyFactory {
    private ColumnMeasurePolicyFactory() {
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(Arrangement verticalArrangement, HorizontalAlign horizontalAlignment, Composer composer, int changed) {
        // Builds a new policy on every call, where Compose remembers one per arrangement and
        // alignment.
        return ColumnLayout.measurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
