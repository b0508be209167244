package unnamed;

/** The library search field's callbacks: kind 0 passes a query change on, kind 1 an active-state change. */
public final class ActionCallback implements kotlin.jvm.functions.Function1 {
    public final LibraryActions actions;
    public final int kind;

    public ActionCallback(LibraryActions actions, int kind) {
        this.actions = actions;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        (kind == 0 ? actions.onQueryChange : actions.onActiveChange).invoke(value);
        return kotlin.Unit.INSTANCE;
    }
}
