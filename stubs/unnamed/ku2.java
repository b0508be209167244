// Stand-in for Compose UI's AndroidImageBitmap helpers under the short name ku2: f is asAndroidBitmap.
package unnamed;

import android.graphics.Bitmap;

public final class ku2 {
    private ku2() {
    }

    public static Bitmap f(la image) {
        return image.bitmap;
    }

    /** Arrangement.Top. */
    public static final Arrangement d = Arrangements.top;
}
