// Stand-in for the alignment functions of Compose foundation-layout's Arrangement.spacedBy(space,
// alignment): (freeSize, layoutDirection) -> offset of the group in the free space. Kinds 2 and 3
// are Alignment.CenterHorizontally (a Row's group), kind 4 Alignment.CenterVertically (a Column's),
// kind 1 Alignment.End (a dialog's button row).
package unnamed;

public final class AlignmentLambdas implements SuspendBiFunction {
    private static final BiasAlign END = new BiasAlign(1.0F, 0.0F);

    public final int kind;

    public AlignmentLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object freeSize, Object layoutDirection) {
        int free = ((Number) freeSize).intValue();
        if (kind == 1) {
            return END.align(0, free, (LayoutDirection) layoutDirection);
        }
        if (kind == 4) {
            return LayoutDefaultsBase.CENTER_VERTICALLY.align(0, free);
        }
        return LayoutDefaultsBase.CENTER.align(0, free, (LayoutDirection) layoutDirection);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AlignmentLambdas && ((AlignmentLambdas) other).kind == kind;
    }

    @Override
    public int hashCode() {
        return kind;
    }
}
