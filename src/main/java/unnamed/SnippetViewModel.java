package unnamed;

/** The snippets' view model: the library database whose Snippet rows it keeps, and the folder of their images. */
public class SnippetViewModel extends Resolver implements SnippetHost {
    public final BookDatabase database;
    public final java.io.File snippetsDir;
    /** The Book loader the snippet screen's query goes through. */
    public final BookLoader loader;

    public SnippetViewModel(BookDatabase database, java.io.File snippetsDir) {
        this.database = database;
        this.snippetsDir = snippetsDir;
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

    /** Deletes the snippet's image and row (the work runs on the I/O pool). */
    @Override
    public void deleteSnippet(SnippetRecord snippet) {
        final long id = snippet.id;
        final java.io.File image = new java.io.File(snippetsDir, snippet.path);
        kotlinx.coroutines.Dispatchers.getIO().dispatch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, () -> {
            image.delete();
            try (SqliteStatement statement = database.prepare("DELETE FROM Snippet WHERE id = ?")) {
                statement.bindLong(id, 1);
                statement.step();
            }
        });
    }
}
