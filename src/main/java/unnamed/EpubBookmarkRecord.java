package unnamed;

/** A row of table EpubBookmark: the reading position in an EPUB (page and percentage into it). */
public class EpubBookmarkRecord {
    public long id;
    public long epubId;
    public int page;
    public float pagePercentage;

    public EpubBookmarkRecord(long id, long epubId, int page, float pagePercentage) {
        this.id = id;
        this.epubId = epubId;
        this.page = page;
        this.pagePercentage = pagePercentage;
    }

    @Override
    public String toString() {
        return "EpubBookmark(id=" + id + ", epubId=" + epubId + ", page=" + page + ", pagePercentage=" + pagePercentage + ")";
    }
}
