// Stand-in for the R8-merged semantics lambda CommonUtilsKt.withSemantics passes as EmptyBlock(9):
// the empty block of Modifier.semantics {}, which sets no property.
package unnamed;

public final class EmptyBlock implements SemanticsBlock {
    public final int kind;

    public EmptyBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object applySemantics(Object receiver) {
        return kotlin.Unit.INSTANCE;
    }
}
