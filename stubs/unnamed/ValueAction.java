// Stand-in for the merged no-argument lambdas of ComposeUtils2.DrawDialog under the name ValueAction:
// kind 11 (the button's onClick) sets the dialog-shown state to true, kind 12 (the dialog's
// onDismissRequest) sets it to false.
package unnamed;

public final class ValueAction implements Computable {
    public final ValueHolder state;
    public final int kind;

    public ValueAction(ValueHolder state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object compute() {
        switch (kind) {
            case 11:
                state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 12:
                state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("ValueAction kind " + kind);
        }
    }
}
