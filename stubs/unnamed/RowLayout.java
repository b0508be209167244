// Stand-in for Compose foundation-layout's rowMeasurePolicy under the name RowLayout.
package unnamed;

public final class RowLayout {
    private RowLayout() {
    }

    /** The measure policy of a Row (remembered in Compose; equal policies compare equal here). */
    public static RowPolicy measurePolicy(Arrangement horizontalArrangement, VerticalAlign verticalAlignment, Composer composer, int changed) {
        return new RowPolicy(horizontalArrangement, verticalAlignment);
    }
}
