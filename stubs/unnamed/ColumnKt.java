// Stand-in for Compose foundation-layout's ColumnKt under the name ColumnKt (see Columns).
package unnamed;

public final class ColumnKt {
    private ColumnKt() {
    }

    public static ColumnPolicy columnMeasurePolicy(Arrangement verticalArrangement, HorizontalAlign horizontalAlignment, Composer composer, int changed) {
        return Columns.policy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
