package unnamed;

/** A Snippet row with its Book (relation Snippet.bookId -> Book.id), as the snippet screen reads it. */
public class BookSnapshot {
    public final SnippetRecord snippet;
    public final BookRecord book;

    public BookSnapshot(SnippetRecord snippet, BookRecord book) {
        this.snippet = snippet;
        this.book = book;
    }
}
