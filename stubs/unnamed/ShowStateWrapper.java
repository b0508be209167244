// Stand-in for the restart lambda of CommonUtilsKt.renderProgress: composes it again with the same
// arguments.
package unnamed;

/**
 * Recomposes renderProgress with the kept progress state, content and changed flags.
 */
public final class ShowStateWrapper implements BinaryFunction {
    final ProgressState progressState;
    final CellRenderer content;
    final int changed;
    final int kind;

    public ShowStateWrapper(ProgressState progressState, CellRenderer content, int changed, int kind) {
        this.progressState = progressState;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        CommonUtilsKt.renderProgress(progressState, content, (UiComposer) composer, Bits.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
