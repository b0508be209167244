/*
 * Measures each side as the first SourceKey's value minus the second's, clamped at zero, so the
 * result never reports a negative size. Both operands are asked with the same density, and left
 * and right also use the same layout direction. Two instances are equal when both operands are
 * equal in the same order.
 */
package unnamed;

public final class DifferenceMeasurePolicy implements SourceKey
{
    public final SourceKey first;
    public final SourceKey second;
    
    public DifferenceMeasurePolicy(final SourceKey first, final SourceKey second) {
        this.first = first;
        this.second = second;
    }
    
    @Override
    public final int getTop(final Density density) {
        // For example, a first top of 10 and a second top of 16 gives -6, which returns 0, while
        // 16 and 10 gives 6. The other three sides clamp the same way.
        final int n = this.first.getTop(density) - this.second.getTop(density);
        if (n < 0) {
            return 0;
        }
        return n;
    }
    
    @Override
    public final int getBottom(final Density density) {
        final int n = this.first.getBottom(density) - this.second.getBottom(density);
        if (n < 0) {
            return 0;
        }
        return n;
    }
    
    @Override
    public final int getLeft(final Density density, final LayoutDirection layoutDirection) {
        final int n = this.first.getLeft(density, layoutDirection) - this.second.getLeft(density, layoutDirection);
        if (n < 0) {
            return 0;
        }
        return n;
    }
    
    @Override
    public final int getRight(final Density density, final LayoutDirection layoutDirection) {
        final int n = this.first.getRight(density, layoutDirection) - this.second.getRight(density, layoutDirection);
        if (n < 0) {
            return 0;
        }
        return n;
    }
    
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DifferenceMeasurePolicy)) {
            return false;
        }
        // The operand order matters: (a - b) and (b - a) are not equal unless a and b are
        // themselves equal.
        return ColorUtils.areEqual(((DifferenceMeasurePolicy)o).first, this.first) && ColorUtils.areEqual(((DifferenceMeasurePolicy)o).second, this.second);
    }
    
    @Override
    public final int hashCode() {
        // Both fields go into the hash in order, which matches equals comparing first with first
        // and second with second.
        return this.first.hashCode() * 31 + this.second.hashCode();
    }
    
    @Override
    public final String toString() {
        // The text takes the form "(first - second)", built from each operand's own toString.
        final StringBuilder sb = new StringBuilder("(");
        sb.append(this.first);
        sb.append(" - ");
        sb.append(this.second);
        sb.append(")");
        return sb.toString();
    }
}
