// Stand-in for the click lambda of the label in CommonUtilsKt.renderStatusCard: a tap on the label
// flips the setting, calling onChange(!checked).
package unnamed;

public final class LabelClickAction implements Computable {
    final KeyFunction onChange;
    final boolean checked;
    final int kind;

    public LabelClickAction(KeyFunction onChange, boolean checked, int kind) {
        this.onChange = onChange;
        this.checked = checked;
        this.kind = kind;
    }

    @Override
    public Object compute() {
        onChange.invoke(!checked);
        return kotlin.Unit.INSTANCE;
    }
}
