// Stand-in for Compose foundation-layout's Column measure policy (columnMeasurePolicy): children
// one under another, arranged vertically, aligned horizontally.
package unnamed;

public class ColumnPolicy extends LinearPolicy implements ColumnMeasurePolicy, ProvidedValue, ImageLoader {
    public final HorizontalAlign horizontalAlignment;

    public ColumnPolicy(Arrangement verticalArrangement, HorizontalAlign horizontalAlignment) {
        super(verticalArrangement, false);
        this.horizontalAlignment = horizontalAlignment;
    }

    @Override
    protected int crossPosition(int crossSize, int crossSpace, LayoutDirection layoutDirection) {
        return horizontalAlignment.align(crossSize, crossSpace, layoutDirection);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColumnPolicy && ((ColumnPolicy) other).arrangement.equals(arrangement)
                && ((ColumnPolicy) other).horizontalAlignment.equals(horizontalAlignment);
    }

    @Override
    public int hashCode() {
        return arrangement.hashCode() * 31 + horizontalAlignment.hashCode();
    }
}
