package unnamed;

/** A document opened for the embedded viewer: its page position and where its pages come from. */
public final class LoadedDocument {
    public final PageState pages;
    public final DocumentSource source;

    public LoadedDocument(PageState pages, DocumentSource source) {
        this.pages = pages;
        this.source = source;
    }
}
