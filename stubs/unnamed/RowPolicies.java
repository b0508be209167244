// Stand-in for Compose foundation-layout's rowMeasurePolicy under the holder name RowPolicies (see Rows).
package unnamed;

public final class RowPolicies {
    private RowPolicies() {
    }

    public static RowPolicy create(Arrangement horizontalArrangement, VerticalAlign verticalAlignment, Composer composer, int changed) {
        return Rows.policy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
