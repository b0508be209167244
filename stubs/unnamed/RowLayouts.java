// Stand-in for Compose foundation-layout's rowMeasurePolicy under the name RowLayouts (see RowLayout).
package unnamed;

public final class RowLayouts {
    private RowLayouts() {
    }

    public static RowPolicy measurePolicy(Arrangement horizontalArrangement, VerticalAlign verticalAlignment, Composer composer, int changed) {
        return RowLayout.measurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
