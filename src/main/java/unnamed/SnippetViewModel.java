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

    /** Writes the snippet's edited title (name) and body (description) to its row (the write runs on the I/O pool). */
    public void updateSnippet(final long id, final String title, final String body) {
        kotlinx.coroutines.Dispatchers.getIO().dispatch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, () -> {
            try (SqliteStatement statement = database.prepare("UPDATE Snippet SET name = ?, description = ? WHERE id = ?")) {
                statement.bindString(title, 1);
                if (body == null || body.isEmpty()) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(body, 2);
                }
                statement.bindLong(id, 3);
                statement.step();
            }
        });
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
