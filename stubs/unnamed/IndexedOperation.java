// Stand-in for two-argument functions under the name IndexedOperation(kind), where the code passes
// them by kind: 0-3 are the setters Compose UI applies to an emitted layout node (measure policy,
// composition locals, composite key hash, modifier: setter(node, value)); 17 is the fold step of
// kotlinx.coroutines' hasCopyableElements (acc, element) -> acc || element is a copyable
// thread-context element.
package unnamed;

public final class IndexedOperation implements KeyHolder {
    public final int kind;

    public IndexedOperation(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (kind) {
            case 0:
                ((LayoutNode) first).setMeasurePolicy((IntrinsicMeasurePolicy) second);
                return kotlin.Unit.INSTANCE;
            case 1:
                ((LayoutNode) first).compositionLocalMap = (LocalValueMap) second;
                return kotlin.Unit.INSTANCE;
            case 2:
                ((LayoutNode) first).compositeKeyHash = ((Number) second).intValue();
                return kotlin.Unit.INSTANCE;
            case 3:
                ((LayoutNode) first).setModifier((UiModifier) second);
                return kotlin.Unit.INSTANCE;
            case 17:
                return (Boolean) first || second instanceof kotlinx.coroutines.CopyableThreadContextElement;
            default:
                throw new IllegalStateException("IndexedOperation kind " + kind);
        }
    }
}
