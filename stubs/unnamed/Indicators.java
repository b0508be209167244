// Stand-in for material3's CircularProgressIndicator under the name Indicators: a 40 dp circle
// (4 dp stroke) with a three-quarter arc in the theme's primary colour. (The spinning animation is
// not rebuilt: the arc stands still.)
package unnamed;

import android.graphics.Paint;
import android.graphics.RectF;

public final class Indicators {
    private Indicators() {
    }

    public static void progressIndicator(UiModifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed) {
        ThemeColors theme = (ThemeColors) composer.consume(ThemeLocals.localColors);
        final long arcColor = color != 0L ? color : theme.primary;
        final float stroke = strokeWidth > 0.0F ? strokeWidth : 4.0F;
        Continuation draw = value -> {
            DrawScope scope = (DrawScope) value;
            float px = scope.toPx(stroke);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(px);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setColor(ColorUtils.toArgb(arcColor));
            float half = px / 2.0F;
            scope.getCanvas().drawArc(new RectF(half, half, scope.getWidth() - half, scope.getHeight() - half), -90.0F, 270.0F, false, paint);
            return kotlin.Unit.INSTANCE;
        };
        UiModifier base = modifier == null ? EmptyModifier.INSTANCE : modifier;
        Spacers.spacer(base.then(new MinSizeElement(40.0F, 40.0F)).then(new DrawElement(draw)), composer, 0);
    }
}
