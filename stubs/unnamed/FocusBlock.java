// Stand-in for the restart lambda of Layouts.observeKeyboardState under the name FocusBlock (kind
// 0): recomposing re-runs observeKeyboardState with the same arguments and the caller's flags
// (with the force bit).
package unnamed;

public final class FocusBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Host owner;
    public final kotlin.jvm.functions.Function1 onEvent;
    public final Computable onDispose;
    public final int changed;
    public final int kind;

    public FocusBlock(Host owner, kotlin.jvm.functions.Function1 onEvent, Computable onDispose, int changed, int kind) {
        this.owner = owner;
        this.onEvent = onEvent;
        this.onDispose = onDispose;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Layouts.observeKeyboardState(owner, onEvent, onDispose, (Composer) composer, Bits.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
