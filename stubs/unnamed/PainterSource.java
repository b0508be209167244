// Stand-in for Compose UI's Painter under the name PainterSource: something drawn into an area of
// a given size, with an intrinsic size (packed Size; SizeValues.UNSPECIFIED when it has none).
// draw applies the alpha and colour filter around onDraw.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class PainterSource {
    public abstract long intrinsicSize();

    /** Draws into scope, whose size is the area to fill. */
    protected abstract void onDraw(DrawScope scope);

    public final void draw(DrawScope scope, long size, float alpha, ColorFilterValue colorFilter) {
        Canvas canvas = scope.getCanvas();
        float width = SizeValues.width(size);
        float height = SizeValues.height(size);
        if (width <= 0.0F || height <= 0.0F) {
            return;
        }
        int save;
        if (alpha < 1.0F || colorFilter != null) {
            Paint paint = new Paint();
            paint.setAlpha(Math.round(Math.max(0.0F, alpha) * 255.0F));
            if (colorFilter != null) {
                paint.setColorFilter(colorFilter.asAndroidColorFilter());
            }
            save = canvas.saveLayer(0.0F, 0.0F, width, height, paint);
        } else {
            save = canvas.save();
        }
        onDraw(new DrawScope(canvas, PackedOffset.pack(width, height), scope.density, scope.getLayoutDirection()));
        canvas.restoreToCount(save);
    }
}
