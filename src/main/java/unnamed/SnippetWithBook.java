package unnamed;

/** The Snippet-with-Book relation under the name the generated query builds it with. */
public class SnippetWithBook extends BookSnapshot {
    public SnippetWithBook(SnippetRecord snippet, BookRecord book) {
        super(snippet, book);
    }
}
