/*
 * Calls viewHost or viewHostContent again with the stored modifier, content and changed flags and
 * the composer it is invoked with; the flags argument is not used.
 */
package unnamed;

/** Re-runs ReaderUtils.viewHost (kind 0) or viewHostContent (kind 1) with the same arguments when its scope recomposes. */
public final class HostRestart implements SuspendBiFunction {
    final UiModifier modifier;
    final ComposableBlock content;
    final int changed;
    final int kind;

    public HostRestart(UiModifier modifier, ComposableBlock content, int changed, int kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Any kind other than 0 takes the viewHostContent branch.
        if (kind == 0) {
            // Bit 0 is set on the stored flags before updateChangedFlags adjusts them.
            ReaderUtils.viewHost(modifier, content, (UiComposer) composer, Bits.updateChangedFlags(changed | 1));
        } else {
            ReaderUtils.viewHostContent(modifier, content, (UiComposer) composer, Bits.updateChangedFlags(changed | 1));
        }
        return kotlin.Unit.INSTANCE;
    }
}
