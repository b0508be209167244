package unnamed;

/** Reads its holder's current value (what a content slot shows). */
public final class ContentCallback implements Computable {
    public final ValueHolder holder;
    public final int kind;

    public ContentCallback(ValueHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object compute() {
        return holder.getValue();
    }
}
