// Stand-in for Compose's AndroidImageBitmap under the name AndroidBitmapImage.
package unnamed;

import android.graphics.Bitmap;

public final class AndroidBitmapImage {
    public final Bitmap bitmap;

    public AndroidBitmapImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
