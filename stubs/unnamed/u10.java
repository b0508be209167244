// Stand-in for Compose foundation-layout's columnMeasurePolicy under the short name u10 (see
// ColumnLayout.measurePolicy).
package unnamed;

public final class u10 {
    private u10() {
    }

    public static w10 a(Arrangement verticalArrangement, HorizontalAlign horizontalAlignment, Composer composer, int changed) {
        return ColumnLayout.measurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
