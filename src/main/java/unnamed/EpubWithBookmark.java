package unnamed;

/** An Epub row with its EpubBookmark (relation epubId -> Epub.id). */
public class EpubWithBookmark {
    public final EpubRecord epub;
    public final EpubBookmarkRecord bookmark;

    public EpubWithBookmark(EpubRecord epub, EpubBookmarkRecord bookmark) {
        this.epub = epub;
        this.bookmark = bookmark;
    }
}
