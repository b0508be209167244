package unnamed;

/** A row of table ComicPage: one image of a comic archive with its size in pixels. */
public class ComicPageRecord {
    public long id;
    public long comicId;
    public int panelNumber;
    public String path;
    public int height;
    public int width;

    public ComicPageRecord(long id, long comicId, int panelNumber, String path, int height, int width) {
        this.id = id;
        this.comicId = comicId;
        this.panelNumber = panelNumber;
        this.path = path;
        this.height = height;
        this.width = width;
    }

    @Override
    public String toString() {
        return "ComicPage(id=" + id + ", comicId=" + comicId + ", panelNumber=" + panelNumber + ", path=" + path + ", height=" + height
                + ", width=" + width + ")";
    }
}
