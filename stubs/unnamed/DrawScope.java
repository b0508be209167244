// Stand-in for Compose UI's (Content)DrawScope over an android.graphics.Canvas: the canvas, the
// size of the area being drawn (packed floats: width high, height low), the density and layout
// direction, and drawContent, which draws what lies inside the current draw node (the inner draw
// nodes and the children).
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public class DrawScope implements Density, DrawScopeRef, DrawScopeBase, CanvasScope, unnamed.draw.ComposeDrawScope {
    public Canvas canvas;
    public long size;
    public Density density = new ConstantDensity(0);
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    /** Draws the content inside the current draw node. */
    public Runnable content;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DrawScope() {
    }

    public DrawScope(Canvas canvas, long size, Density density, LayoutDirection layoutDirection) {
        this.canvas = canvas;
        this.size = size;
        this.density = density;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public float density() {
        return density.getDensity();
    }

    @Override
    public float fontScale() {
        return density.getFontScale();
    }

    public Canvas getCanvas() {
        return canvas;
    }

    public long size() {
        return size;
    }

    public long getSize() {
        return size;
    }

    public float getWidth() {
        return PackedOffset.getX(size);
    }

    public float getHeight() {
        return PackedOffset.getY(size);
    }

    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    /** The centre of the drawing area (packed offset). */
    public long getCenter() {
        return PackedOffset.pack(getWidth() / 2.0f, getHeight() / 2.0f);
    }

    /** getCenter under the name the dashed-segment drawing uses as its flip pivot. */
    public long pivot() {
        return getCenter();
    }

    /** DrawScope.drawContext: this scope's size, canvas and transform (see ResultCache). */
    public ResultCache cache() {
        return new ResultCache(this);
    }

    public void drawContent() {
        if (content != null) {
            content.run();
        }
    }

    private Paint fill(long color, float alpha) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ColorUtils.toArgb(ColorUtils.withAlpha(ColorUtils.alpha(color) * alpha, color)));
        return paint;
    }

    /** Fills the rectangle at topLeft (packed offset) of size (packed) with color. */
    public void drawRect(long color, long topLeft, long size, float alpha) {
        float left = PackedOffset.getX(topLeft);
        float top = PackedOffset.getY(topLeft);
        canvas.drawRect(left, top, left + PackedOffset.getX(size), top + PackedOffset.getY(size), fill(color, alpha));
    }

    /** Fills the whole drawing area with color. */
    public void drawRect(long color) {
        drawRect(color, 0L, size, 1.0f);
    }

    public void drawRoundRect(long color, long topLeft, long size, float radiusX, float radiusY, float alpha) {
        float left = PackedOffset.getX(topLeft);
        float top = PackedOffset.getY(topLeft);
        canvas.drawRoundRect(new RectF(left, top, left + PackedOffset.getX(size), top + PackedOffset.getY(size)), radiusX, radiusY,
                fill(color, alpha));
    }

    public void drawCircle(long color, float radius, long center, float alpha) {
        canvas.drawCircle(PackedOffset.getX(center), PackedOffset.getY(center), radius, fill(color, alpha));
    }

    public void drawPath(Path path, long color, float alpha) {
        canvas.drawPath(path, fill(color, alpha));
    }

    public void drawLine(long color, long start, long end, float strokeWidth, float alpha) {
        Paint p = fill(color, alpha);
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(strokeWidth);
        canvas.drawLine(PackedOffset.getX(start), PackedOffset.getY(start), PackedOffset.getX(end), PackedOffset.getY(end), p);
    }
}
