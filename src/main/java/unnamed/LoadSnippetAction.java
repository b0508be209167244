package unnamed;

/** Kind 11: the snippet screen's back action, which runs onExit. */
public final class LoadSnippetAction implements Computable {
    public final int kind;
    public final Computable onExit;

    public LoadSnippetAction(int kind, Computable onExit) {
        this.kind = kind;
        this.onExit = onExit;
    }

    @Override
    public Object compute() {
        onExit.compute();
        return kotlin.Unit.INSTANCE;
    }
}
