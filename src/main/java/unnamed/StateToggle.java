package unnamed;

/**
 * Actions that set a screen's state: kind 0 clears it (the view host releases its view), 1 and 3
 * open a settings menu (true), 2 and 4 close it (false).
 */
public final class StateToggle implements kotlin.jvm.functions.Function0 {
    public final MutableStateRef state;
    public final int kind;

    public StateToggle(MutableStateRef state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                state.setValue(null);
                break;
            case 1:
            case 3:
                state.setValue(Boolean.TRUE);
                break;
            default:
                state.setValue(Boolean.FALSE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
