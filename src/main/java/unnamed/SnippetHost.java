package unnamed;

/** What the snippet screen's delete dialog asks of its view model (SnippetViewModel). */
public interface SnippetHost {
    /** Removes the snippet's row and its image. */
    void deleteSnippet(SnippetRecord snippet);
}
