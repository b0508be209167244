package unnamed;

/** A callback that keeps the value it is given in its holder (a text field's new text, a measured value). */
public final class HolderCallback implements Continuation {
    public final ValueHolder holder;
    public final int kind;

    public HolderCallback(ValueHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        holder.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
