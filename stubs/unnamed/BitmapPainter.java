// Stand-in for Compose UI's BitmapPainter: draws a bitmap scaled into the area it is given; its
// intrinsic size is the bitmap's.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

public final class BitmapPainter {
    public final Bitmap bitmap;

    public BitmapPainter(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int intrinsicWidth() {
        return bitmap.getWidth();
    }

    public int intrinsicHeight() {
        return bitmap.getHeight();
    }

    /** Draws the whole bitmap into the rectangle (left, top, right, bottom) of the scope's canvas. */
    public void draw(DrawScope scope, float left, float top, float right, float bottom) {
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        scope.getCanvas().drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), new RectF(left, top, right, bottom), paint);
    }
}
