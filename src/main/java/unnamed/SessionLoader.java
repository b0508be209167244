package unnamed;

/**
 * The snippet screen's Room query: the Snippet row of snippetId with its Book (ActionHandler kind
 * 7 runs it on the connection it is given), or null when there is no such snippet.
 */
public final class SessionLoader implements kotlin.jvm.functions.Function1 {
    public final long snippetId;
    public final BookLoader loader;
    public final int kind;
    private final ActionHandler query;

    public SessionLoader(long snippetId, BookLoader loader, int kind) {
        this.snippetId = snippetId;
        this.loader = loader;
        this.kind = kind;
        this.query = new ActionHandler(snippetId, loader, kind);
    }

    @Override
    public Object invoke(Object connection) {
        return query.invoke(connection);
    }
}
