package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Rendered bitmaps by TileCacheKey, least recently used first, holding at most maxBytes of pixels.
 * The users lock it and refresh a hit by taking it out and putting it back.
 */
public final class BitmapLruCache {
    public final long maxBytes;
    public final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>();
    public long currentSize;

    public BitmapLruCache(long maxBytes) {
        this.maxBytes = maxBytes;
    }

    /**
     * Stores the bitmap of a page at a width; the oldest entries go while over maxBytes. A null
     * bitmap (a page that could not be loaded) is not stored.
     */
    public void put(int pageIndex, int widthPx, RenderedBitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        Object old = entries.put(new TileCacheKey(pageIndex, widthPx), bitmap);
        if (old != null) {
            currentSize -= ((RenderedBitmap) old).getByteCount();
        }
        currentSize += bitmap.getByteCount();
        Iterator<Map.Entry<Object, Object>> iterator = entries.entrySet().iterator();
        while (currentSize > maxBytes && iterator.hasNext()) {
            Map.Entry<Object, Object> eldest = iterator.next();
            if (eldest.getValue() == bitmap) {
                continue;
            }
            currentSize -= ((RenderedBitmap) eldest.getValue()).getByteCount();
            iterator.remove();
        }
    }
}
