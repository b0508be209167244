package unnamed;

/** Kind 27: dismisses the snippet screen's dialog (its shown state becomes false). */
public final class SnippetSetup implements Computable {
    public final ValueHolder shown;
    public final int kind;

    public SnippetSetup(ValueHolder shown, int kind) {
        this.shown = shown;
        this.kind = kind;
    }

    @Override
    public Object compute() {
        shown.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
