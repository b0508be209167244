// Stand-in for Material3's checkbox Canvas lambda under the name CheckboxDrawer: draws the box
// (filled, with its border), then the check: a path from the left arm through the bottom to the
// right end, drawn up to checkFraction, pulled toward a centre bar by centerGravitation (the
// indeterminate dash).
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public final class CheckboxDrawer extends Callback {
    private final ColorState boxColor;
    private final ColorState borderColor;
    private final StrokeStyle outlineStroke;
    private final ColorState checkColor;
    private final AnimatedValue checkFraction;
    private final AnimatedValue centerGravitation;
    private final StrokeStyle checkStroke;
    private final CheckDrawCache cache;

    public CheckboxDrawer(ColorState boxColor, ColorState borderColor, StrokeStyle outlineStroke, ColorState checkColor, AnimatedValue checkFraction,
            AnimatedValue centerGravitation, StrokeStyle checkStroke, CheckDrawCache cache) {
        super(-1, null);
        this.boxColor = boxColor;
        this.borderColor = borderColor;
        this.outlineStroke = outlineStroke;
        this.checkColor = checkColor;
        this.checkFraction = checkFraction;
        this.centerGravitation = centerGravitation;
        this.checkStroke = checkStroke;
        this.cache = cache;
    }

    @Override
    public Object invoke(Object argument) {
        DrawScope scope = (DrawScope) argument;
        Canvas canvas = scope.getCanvas();
        float stroke = (float) Math.floor(outlineStroke.width);
        float size = scope.getWidth();
        float radius = scope.density() * 2.0F;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ColorUtils.toArgb(ColorBox.of(boxColor.getValue())));
        RectF box = new RectF(stroke / 2, stroke / 2, size - stroke / 2, size - stroke / 2);
        canvas.drawRoundRect(box, radius, radius, paint);
        outlineStroke.applyTo(paint);
        paint.setColor(ColorUtils.toArgb(ColorBox.of(borderColor.getValue())));
        canvas.drawRoundRect(box, radius, radius, paint);

        float fraction = ((Number) checkFraction.getValue()).floatValue();
        float gravitation = ((Number) centerGravitation.getValue()).floatValue();
        float center = 0.5F;
        float crossX = lerp(0.4F, center, gravitation);
        float crossY = lerp(0.7F, center, gravitation);
        float leftY = lerp(0.5F, center, gravitation);
        float rightY = lerp(0.3F, center, gravitation);
        cache.checkPath.reset();
        cache.checkPath.moveTo(size * 0.2F, size * leftY);
        cache.checkPath.lineTo(size * crossX, size * crossY);
        cache.checkPath.lineTo(size * 0.8F, size * rightY);
        cache.pathMeasure.setPath(cache.checkPath, false);
        cache.pathToDraw.reset();
        cache.pathMeasure.getSegment(0.0F, cache.pathMeasure.getLength() * fraction, cache.pathToDraw, true);
        checkStroke.applyTo(paint);
        paint.setColor(ColorUtils.toArgb(ColorBox.of(checkColor.getValue())));
        canvas.drawPath(cache.pathToDraw, paint);
        return kotlin.Unit.INSTANCE;
    }

    private static float lerp(float start, float stop, float fraction) {
        return start + (stop - start) * fraction;
    }
}
