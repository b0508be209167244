/*
 * Stores one ReaderUtils.documentViewer call's state, callbacks and change flags, and makes that
 * same call again when the composer restarts the scope.
 */
package unnamed;

/** Re-runs ReaderUtils.documentViewer with the same arguments when its scope recomposes (variant: which exit registered it). */
public final class DocumentRestart implements SuspendBiFunction {
    final DocumentScreenState state;
    final kotlin.jvm.functions.Function0 onTap;
    final kotlin.jvm.functions.Function1 onPageChange;
    final int changed;
    final int variant;

    public DocumentRestart(DocumentScreenState state, kotlin.jvm.functions.Function0 onTap, kotlin.jvm.functions.Function1 onPageChange, int changed, int variant) {
        this.state = state;
        this.onTap = onTap;
        this.onPageChange = onPageChange;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The stored flags get bit 0 set before Bits.updateChangedFlags. variant is not passed on,
        // so every variant makes the same call.
        ReaderUtils.documentViewer(state, onTap, onPageChange, (UiComposer) composer, Bits.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
