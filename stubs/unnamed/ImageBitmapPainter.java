// Stand-in for Compose's BitmapPainter(image, filterQuality) under the name ImageBitmapPainter:
// draws a bitmap scaled to the size (filtered unless the filter quality is None, 0).
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public final class ImageBitmapPainter extends PainterBase {
    public final AndroidBitmapImage image;
    public final int filterQuality;

    public ImageBitmapPainter(AndroidBitmapImage image, int filterQuality) {
        this.image = image;
        this.filterQuality = filterQuality;
    }

    @Override
    public long intrinsicSize() {
        return packSize(image.bitmap.getWidth(), image.bitmap.getHeight());
    }

    @Override
    public void draw(Canvas canvas, int width, int height) {
        Paint paint = new Paint();
        paint.setFilterBitmap(filterQuality != 0);
        canvas.drawBitmap(image.bitmap, null, new Rect(0, 0, width, height), paint);
    }
}
