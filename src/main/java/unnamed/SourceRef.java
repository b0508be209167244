package unnamed;

/**
 * A composable lambda of (composer, changed) chosen by kind. Kind 6 is the snippet screen's
 * navigation icon (SuspendingStateSetter): a back-arrow icon button that runs the source (onExit).
 */
public final class SourceRef implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    public final Computable source;

    public SourceRef(int kind, Computable source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        final Computable onClick = source;
        SharedCalls.iconButton((kotlin.jvm.functions.Function0) onClick::compute, null, true, null, null, new ToolbarActionContent(9), composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
