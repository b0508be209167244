// Stand-in for Compose foundation-layout's columnMeasurePolicy under the name Providers, where a
// Tab's column takes its measure policy.
package unnamed;

public final class Providers {
    private Providers() {
    }

    public static ProvidedValue provide(Arrangement verticalArrangement, ColorScheme horizontalAlignment, Composer composer, int changed) {
        return new ColumnPolicy(verticalArrangement, horizontalAlignment);
    }
}
