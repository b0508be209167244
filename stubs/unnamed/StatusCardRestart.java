// Stand-in for the restart lambda of CommonUtilsKt.renderStatusCard: composes it again with the
// same arguments.
package unnamed;

public final class StatusCardRestart implements BinaryFunction {
    final boolean checked;
    final KeyFunction onChange;
    final int changed;
    final int kind;

    public StatusCardRestart(boolean checked, KeyFunction onChange, int changed, int kind) {
        this.checked = checked;
        this.onChange = onChange;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        CommonUtilsKt.renderStatusCard(checked, onChange, (UiComposer) composer, Bits.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
