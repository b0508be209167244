// Stand-in for Compose UI's DrawScope (DrawScope implements it): drawRect(color, ...) and
// drawRect(brush, ...) with their default masks (bit 1
// topLeft = Offset.Zero, bit 2 size = the area less topLeft, bit 3 alpha = 1, bit 4 style = Fill,
// bit 5 colorFilter = none; the blend mode is SrcOver).
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public interface DrawScopeRef extends Density {
    Canvas getCanvas();

    long getSize();

    /**
     * Unlike Compose's drawRect with a colour, this overload takes no colour filter or blend mode,
     * so the paint keeps its default SrcOver drawing and no filter.
     */
    static void drawRect(DrawScopeRef scope, long color, long topLeft, long size, float alpha, StrokeDrawStyle style, int mask) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ColorUtils.toArgb(color));
        drawRect(scope, paint, topLeft, size, alpha, style, mask);
    }

    static void drawRect(DrawScopeRef scope, ShaderBrush brush, long topLeft, long size, float alpha, StrokeDrawStyle style, BlendModeColorFilter colorFilter, int mask) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(brush.shader);
        if ((mask & 32) == 0 && colorFilter != null) {
            paint.setColorFilter(colorFilter.asAndroidColorFilter());
        }
        drawRect(scope, paint, topLeft, size, alpha, style, mask);
    }

    private static void drawRect(DrawScopeRef scope, Paint paint, long topLeft, long size, float alpha, StrokeDrawStyle style, int mask) {
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }
        if ((mask & 4) != 0) {
            size = PackedOffset.minus(scope.getSize(), topLeft);
        }
        if ((mask & 8) != 0) {
            alpha = 1.0f;
        }
        if ((mask & 16) != 0) {
            style = null;
        }
        paint.setAlpha(Math.round(paint.getAlpha() * Math.max(0.0f, Math.min(1.0f, alpha))));
        if (style == null) {
            paint.setStyle(Paint.Style.FILL);
        } else {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(style.width);
            paint.setStrokeMiter(style.miter);
            paint.setStrokeCap(style.cap == 1 ? Paint.Cap.ROUND : style.cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
            paint.setStrokeJoin(style.join == 1 ? Paint.Join.ROUND : style.join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
        }
        float left = PackedOffset.getX(topLeft);
        float top = PackedOffset.getY(topLeft);
        scope.getCanvas().drawRect(left, top, left + PackedOffset.getX(size), top + PackedOffset.getY(size), paint);
    }
}
