package unnamed;

/** A Snippet row with its Book (relation Snippet.bookId -> Book.id), as the snippet screen reads it. */
public class BookSnapshot {
    public final SnippetRecord snippet;
    public final BookRecord book;

    public BookSnapshot(SnippetRecord snippet, BookRecord book) {
        this.snippet = snippet;
        this.book = book;
    }

    /** Equal when the snippet and the book are (as the relation's data class compares), so a re-read changes nothing shown. */
    @Override
    public boolean equals(Object other) {
        return other instanceof BookSnapshot && snippet.equals(((BookSnapshot) other).snippet) && book.equals(((BookSnapshot) other).book);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(snippet, book);
    }
}
