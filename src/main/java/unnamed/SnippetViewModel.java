package unnamed;

/** The snippets' view model: the library database whose Snippet rows it keeps. */
public class SnippetViewModel extends Resolver implements SnippetHost {
    public final BookDatabase database;
    /** The Book loader the snippet screen's query goes through. */
    public final BookLoader loader;

    public SnippetViewModel(BookDatabase database) {
        this.database = database;
        this.loader = new BookLoader(database);
    }

    /** Deletes the snippet's row (the write runs on the I/O pool). */
    @Override
    public void deleteSnippet(SnippetRecord snippet) {
        final long id = snippet.id;
        kotlinx.coroutines.Dispatchers.getIO().dispatch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, () -> {
            try (SqliteStatement statement = database.prepare("DELETE FROM Snippet WHERE id = ?")) {
                statement.bindLong(id, 1);
                statement.step();
            }
        });
    }
}
