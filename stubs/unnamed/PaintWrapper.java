// Stand-in for Compose's AndroidPaint: a Compose-side view of an android.graphics.Paint.
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public final class PaintWrapper {
    public final Object nativePaint;
    public Object shader;
    private final Paint paint;

    public PaintWrapper(Paint paint) {
        this.paint = paint;
        this.nativePaint = paint;
    }

    public PaintWrapper() {
        this(new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG));
    }

    public Paint getPaint() {
        return paint;
    }

    /** Alpha from 0 to 1. */
    public void setAlpha(float alpha) {
        paint.setAlpha(Math.round(alpha * 255.0f));
    }

    public float getAlpha() {
        return paint.getAlpha() / 255.0f;
    }

    /** A Compose colour (see ColorUtils). */
    public void setColor(long color) {
        paint.setColor(ColorUtils.toArgb(color));
    }

    public long getColor() {
        return ColorUtils.fromArgb(paint.getColor() & 0xffffffffL);
    }

    public void setShader(Shader shader) {
        this.shader = shader;
        paint.setShader(shader);
    }

    public void setStrokeWidth(float width) {
        paint.setStrokeWidth(width);
    }

    public void setStyleStroke(boolean stroke) {
        paint.setStyle(stroke ? Paint.Style.STROKE : Paint.Style.FILL);
    }
}
