package unnamed;

/**
 * Setters of the PDF reader's state: kind 18 (zoomed) and 19 (bars visible) store the value they
 * get; kind 22 stores the content box's new size (a PackedSize; a packed long is wrapped in one).
 */
public final class StateSetter implements kotlin.jvm.functions.Function1 {
    public final MutableStateRef state;
    public final int kind;

    public StateSetter(MutableStateRef state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 22 && value instanceof Long) {
            state.setValue(new PackedSize((Long) value));
        } else {
            state.setValue(value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
