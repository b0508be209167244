package unnamed;

import java.util.List;

/** The link layer of one PDF page: its links (PageLink) and the page size they are placed in. */
public final class ChartLines {
    public final List entries;
    public final RatioHolder pageSize;

    public ChartLines(List entries, RatioHolder pageSize) {
        this.entries = entries;
        this.pageSize = pageSize;
    }

    /** The last link (the topmost drawn) whose area holds the page point (x, y), or null. */
    public PageLink linkAt(float x, float y) {
        for (int i = entries.size() - 1; i >= 0; i--) {
            PageLink link = (PageLink) entries.get(i);
            if (link.contains(x, y)) {
                return link;
            }
        }
        return null;
    }
}
