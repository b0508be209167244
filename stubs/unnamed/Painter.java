// Stand-in for a lock object (kind 4: a reentrant mutual-exclusion lock with acquire/release),
// as PageTreeLoader uses it around its object caches.
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public class Painter {
    public final int kind;
    private final ReentrantLock lock = new ReentrantLock();

    public Painter(int kind) {
        this.kind = kind;
    }

    public void acquire() {
        lock.lock();
    }

    public void release() {
        lock.unlock();
    }

    // Where Painter names Compose's DrawScope drawing calls (the masks are their default masks).

    /** drawOutline(outline, brush, ...): mask bit 2 alpha = 1, bit 3 style = Fill. */
    public static void drawShape(DrawScope scope, PaintSource outline, ColorSpec brush, float alpha, StrokeDrawStyle style, int mask) {
        PaintWrapper paint = brushPaint(scope, brush, (mask & 4) != 0 ? 1.0f : alpha, (mask & 8) != 0 ? null : style);
        scope.getCanvas().drawPath(outline.path, paint.getPaint());
    }

    /**
     * drawRect(brush, ...): mask bit 1 topLeft = Offset.Zero, bit 2 size = the area less topLeft,
     * bit 3 alpha = 1, bit 4 style = Fill, bit 5 colorFilter = none.
     */
    public static void drawRect(DrawScope scope, ColorSpec brush, long topLeft, long size, float alpha, StrokeDrawStyle style, BlendModeColorFilter colorFilter, int mask) {
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }
        if ((mask & 4) != 0) {
            size = PackedOffset.minus(scope.getSize(), topLeft);
        }
        PaintWrapper paint = brushPaint(scope, brush, (mask & 8) != 0 ? 1.0f : alpha, (mask & 16) != 0 ? null : style);
        if ((mask & 32) == 0 && colorFilter != null) {
            paint.getPaint().setColorFilter(colorFilter.asAndroidColorFilter());
        }
        float left = PackedOffset.getX(topLeft);
        float top = PackedOffset.getY(topLeft);
        scope.getCanvas().drawRect(left, top, left + PackedOffset.getX(size), top + PackedOffset.getY(size), paint.getPaint());
    }

    private static PaintWrapper brushPaint(DrawScope scope, ColorSpec brush, float alpha, StrokeDrawStyle style) {
        PaintWrapper paint = new PaintWrapper();
        paint.setAlpha(1.0f);
        brush.applyTo(alpha, scope.getSize(), paint);
        if (style != null) {
            paint.setStyleStroke(true);
            paint.setStrokeWidth(style.width);
        }
        return paint;
    }
}
