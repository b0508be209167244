// Stand-in for Compose UI's AndroidImageBitmap helpers: asAndroidBitmap.
package unnamed;

import android.graphics.Bitmap;

public final class AndroidImageBitmapHelpers {
    private AndroidImageBitmapHelpers() {
    }

    public static Bitmap asAndroidBitmap(AndroidImageBitmap image) {
        return image.bitmap;
    }

    /** Arrangement.Top. */
    public static final Arrangement Top = Arrangements.top;
}
