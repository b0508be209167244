// Stand-in for Compose UI's ImageBitmap (AndroidImageBitmap) under the name BitmapImage: an Android
// bitmap.
package unnamed;

import android.graphics.Bitmap;

public final class BitmapImage extends ImageSource {
    public final Bitmap bitmap;

    public BitmapImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public int getWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int getHeight() {
        return bitmap.getHeight();
    }
}
