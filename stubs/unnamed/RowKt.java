// Stand-in for Compose foundation-layout's RowKt under the name RowKt (see Rows).
package unnamed;

public final class RowKt {
    private RowKt() {
    }

    public static RowPolicy rowMeasurePolicy(Arrangement horizontalArrangement, VerticalAlign verticalAlignment, Composer composer, int changed) {
        return Rows.policy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
