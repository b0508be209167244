// Stand-in for the code's two-capture function objects under the name PairLambda, by kind:
// 16 is a dialog's dismiss request (StackContent.dismiss of the entry); 27 makes the pager's item
// provider from the derived page content (first, a DerivedState) and the pager state (second).
package unnamed;

public final class PairLambda implements Computable {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object compute() {
        switch (kind) {
            case 16:
                ((StackContent) first).dismiss((Entry) second);
                return kotlin.Unit.INSTANCE;
            case 27:
                return new PagerItemProvider((PageState) second, (PagerItemProvider.Content) ((DerivedState) first).getValue());
            default:
                throw new IllegalStateException("PairLambda kind " + kind);
        }
    }
}
