// Stand-in for Compose foundation's text cursor handle draw block under the name DrawBlock
// (onDrawWithContent of the handle's drawWithCache, kind 0): the content, then the handle image
// tinted with the colour filter, moved right by radius and turned 45 degrees so it points up.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public final class DrawBlock {
    public final float radius;
    public final Layer image;
    /** ColorFilter.tint(color, blendMode): the colour in id, the blend mode in kind (5 = SrcIn). */
    public final ValueSource colorFilter;
    public final int kind;

    public DrawBlock(float radius, Layer image, ValueSource colorFilter, int kind) {
        this.radius = radius;
        this.image = image;
        this.colorFilter = colorFilter;
        this.kind = kind;
    }

    public Object invoke(DrawScope scope) {
        scope.drawContent();
        Canvas canvas = scope.canvas;
        if (canvas != null && image instanceof HandleImage) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            if (colorFilter != null) {
                PorterDuff.Mode mode = colorFilter.kind == 5 ? PorterDuff.Mode.SRC_IN : PorterDuff.Mode.SRC_OVER;
                paint.setColorFilter(new PorterDuffColorFilter(ColorUtils.toArgb(colorFilter.id), mode));
            }
            int saved = canvas.save();
            canvas.translate(radius, 0.0f);
            canvas.rotate(45.0f);
            canvas.drawBitmap(((HandleImage) image).bitmap, 0.0f, 0.0f, paint);
            canvas.restoreToCount(saved);
        }
        return kotlin.Unit.INSTANCE;
    }
}
