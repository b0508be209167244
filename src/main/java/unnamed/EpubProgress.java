package unnamed;

/** The EpubBookmark row under the name the Kotlin code builds it with. */
public class EpubProgress extends EpubBookmarkRecord {
    public EpubProgress(long id, long epubId, int page, float pagePercentage) {
        super(id, epubId, page, pagePercentage);
    }
}
