// Stand-in for Compose UI's ImageBitmap (the Android one) under the short name la: it wraps an
// android.graphics.Bitmap.
package unnamed;

import android.graphics.Bitmap;

public final class la {
    public final Bitmap bitmap;

    public la(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
