// Stand-in for Compose UI's ImageBitmap under the name ImageData (the PDF page view's rendered page):
// an Android bitmap, shown as the BitmapImage it holds.
package unnamed;

import android.graphics.Bitmap;

public final class ImageData {
    public final Bitmap bitmap;
    public final BitmapImage image;

    public ImageData(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.image = new BitmapImage(bitmap);
    }
}
