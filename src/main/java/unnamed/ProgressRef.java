package unnamed;

/**
 * A composable lambda of (row scope, composer, changed) chosen by kind. Kind 29 is the snippet
 * screen's top-bar actions (SuspendingStateSetter): a delete icon button that opens the screen's
 * delete dialog (progress is the dialog's open flag; observer is the screen's SnippetState).
 */
public final class ProgressRef implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final int kind;
    public final StateObserver observer;
    public final ValueHolder progress;

    public ProgressRef(int kind, StateObserver observer, ValueHolder progress) {
        this.kind = kind;
        this.observer = observer;
        this.progress = progress;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        final ValueHolder dialogOpen = progress;
        SharedCalls.iconButton((kotlin.jvm.functions.Function0) () -> {
            dialogOpen.setValue(Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
        }, null, true, null, null, new ToolbarActionContent(0), composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
