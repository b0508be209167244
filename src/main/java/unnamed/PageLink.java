package unnamed;

/**
 * A link area of a PDF page (page units, y up): a URI to open, or the index of the page it goes to
 * (-1 when it has none).
 */
public final class PageLink {
    public final float left;
    public final float bottom;
    public final float right;
    public final float top;
    public final String uri;
    public final int pageIndex;

    public PageLink(float left, float bottom, float right, float top, String uri, int pageIndex) {
        this.left = left;
        this.bottom = bottom;
        this.right = right;
        this.top = top;
        this.uri = uri;
        this.pageIndex = pageIndex;
    }

    /** Whether the page point (x, y) lies in this link's area. */
    public boolean contains(float x, float y) {
        return x >= left && x <= right && y >= bottom && y <= top;
    }

    @Override
    public String toString() {
        return "PageLink(" + left + ", " + bottom + ", " + right + ", " + top + ", uri=" + uri + ", page=" + pageIndex + ')';
    }
}
