package unnamed;

import android.graphics.Bitmap;

/** A rendered page (or page tile) bitmap; the Kotlin files call it CachedBitmap. */
public final class RenderedBitmap {
    public final Bitmap bitmap;

    public RenderedBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The bytes the bitmap's pixels take, what the bitmap caches count. */
    public long getByteCount() {
        return bitmap.getAllocationByteCount();
    }
}
