package unnamed;

/**
 * The restart block of MathUtils' CompositionLocal providers: run again by the recomposer with
 * (composer, changed), it re-runs composeProviders (kind 2, locals: the ProvidedLocal array) or
 * composeProvider (kind 3, locals: one ProvidedLocal) with the same content.
 */
public final class RecomposeBlock implements SuspendBiFunction {
    public final int changed;
    public final int kind;
    public final Object locals;
    public final ComposableBlock content;

    public RecomposeBlock(int changed, int kind, Object locals, ComposableBlock content) {
        this.changed = changed;
        this.kind = kind;
        this.locals = locals;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        int flags = Bits.updateChangedFlags(changed | 1);
        if (kind == 2) {
            MathUtils.composeProviders((ProvidedLocal[]) locals, content, (UiComposer) composer, flags);
        } else {
            MathUtils.composeProvider((ProvidedLocal) locals, content, (UiComposer) composer, flags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
