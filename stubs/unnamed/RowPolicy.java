// Stand-in for Compose foundation-layout's Row measure policy (rowMeasurePolicy): children side by
// side, arranged horizontally, aligned vertically.
package unnamed;

/**
 * Row measure policy placing children vertically by verticalAlignment; equal when arrangement and
 * alignment are equal.
 */
public class RowPolicy extends LinearPolicy {
    public final VerticalAlign verticalAlignment;

    public RowPolicy(Arrangement horizontalArrangement, VerticalAlign verticalAlignment) {
        super(horizontalArrangement, true);
        this.verticalAlignment = verticalAlignment;
    }

    @Override
    protected int crossPosition(int crossSize, int crossSpace, LayoutDirection layoutDirection) {
        return verticalAlignment.align(crossSize, crossSpace);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RowPolicy && ((RowPolicy) other).arrangement.equals(arrangement)
                && ((RowPolicy) other).verticalAlignment.equals(verticalAlignment);
    }

    @Override
    public int hashCode() {
        return arrangement.hashCode() * 31 + verticalAlignment.hashCode();
    }
}
