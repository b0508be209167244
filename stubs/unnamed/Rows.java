// Stand-in for Compose foundation-layout's rowMeasurePolicy under the name Rows (see RowLayout).
package unnamed;

public final class Rows {
    private Rows() {
    }

    public static RowPolicy policy(Arrangement horizontalArrangement, VerticalAlign verticalAlignment, Composer composer, int changed) {
        return RowLayout.measurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
