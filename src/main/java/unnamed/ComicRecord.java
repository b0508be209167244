package unnamed;

/** A row of table Comic: the comic part of a Book (panels = its page count). */
public class ComicRecord {
    public long id;
    public long bookId;
    public int panels;
    public String series;
    public String seriesStatus;
    public Boolean manga;

    public ComicRecord(long id, long bookId, int panels, String series, String seriesStatus, Boolean manga) {
        this.id = id;
        this.bookId = bookId;
        this.panels = panels;
        this.series = series;
        this.seriesStatus = seriesStatus;
        this.manga = manga;
    }

    /** The page count under the name the import code uses: the panels column. */
    public int getPageCount() {
        return panels;
    }

    public void setPageCount(int pageCount) {
        this.panels = pageCount;
    }

    @Override
    public String toString() {
        return "Comic(id=" + id + ", bookId=" + bookId + ", panels=" + panels + ", series=" + series + ", seriesStatus=" + seriesStatus
                + ", manga=" + manga + ")";
    }
}
