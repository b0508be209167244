// Stand-in for Compose UI's ImageBitmap (the Android one) under the name CommonUtilsKt uses: it
// wraps an android.graphics.Bitmap (AndroidImageBitmap is the same).
package unnamed;

import android.graphics.Bitmap;

public final class BitmapHolder {
    public final Bitmap bitmap;

    public BitmapHolder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
