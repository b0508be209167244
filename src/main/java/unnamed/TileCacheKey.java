package unnamed;

/** The tile cache's key: a page and the width (in pixels, rounded up to 32) it was rendered at. */
public final class TileCacheKey {
    public final int pageIndex;
    public final int widthPx;

    public TileCacheKey(int pageIndex, int widthPx) {
        this.pageIndex = pageIndex;
        this.widthPx = widthPx;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TileCacheKey)) {
            return false;
        }
        TileCacheKey other = (TileCacheKey) o;
        return pageIndex == other.pageIndex && widthPx == other.widthPx;
    }

    @Override
    public int hashCode() {
        return pageIndex * 31 + widthPx;
    }

    @Override
    public String toString() {
        return "TileCacheKey(pageIndex=" + pageIndex + ", widthPx=" + widthPx + ")";
    }
}
