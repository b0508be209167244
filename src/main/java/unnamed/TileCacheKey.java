package unnamed;

/** The tile cache's key: a page and the width (in pixels, rounded up to 32) it was rendered at. */
public final class TileCacheKey {
    public final int pageIndex;
    public final int slicePx;

    public TileCacheKey(int pageIndex, int slicePx) {
        this.pageIndex = pageIndex;
        this.slicePx = slicePx;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TileCacheKey)) {
            return false;
        }
        TileCacheKey other = (TileCacheKey) o;
        return pageIndex == other.pageIndex && slicePx == other.slicePx;
    }

    @Override
    public int hashCode() {
        return pageIndex * 31 + slicePx;
    }

    @Override
    public String toString() {
        return "TileCacheKey(pageIndex=" + pageIndex + ", slicePx=" + slicePx + ")";
    }
}
