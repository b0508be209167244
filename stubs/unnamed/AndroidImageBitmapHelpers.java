// Stand-in for Compose UI's AndroidImageBitmap helpers: f is asAndroidBitmap.
package unnamed;

import android.graphics.Bitmap;

public final class AndroidImageBitmapHelpers {
    private AndroidImageBitmapHelpers() {
    }

    public static Bitmap f(AndroidImageBitmap image) {
        return image.bitmap;
    }

    /** Arrangement.Top. */
    public static final Arrangement d = Arrangements.top;
}
