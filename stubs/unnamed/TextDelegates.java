// Stand-in for Compose foundation's computeSizeForDefaultText: the size (width in the upper 32 bits,
// height in the lower) of one line of default text ("H") in the style's font size; 16 sp when the
// style gives none.
package unnamed;

import android.graphics.Paint;

public final class TextDelegates {
    private TextDelegates() {
    }

    public static long computeSizeForDefaultText(TextStyleSpec style, Density density, FontResolver resolver) {
        float scale = density == null ? 1.0f : density.getDensity() * density.getFontScale();
        float sp = 16.0f;
        if (style != null && style.fontSize != 0L) {
            float size = Float.intBitsToFloat((int) style.fontSize);
            if (size > 0.0f) {
                sp = size;
            }
        }
        Paint paint = new Paint();
        paint.setTextSize(sp * scale);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        int width = (int) Math.ceil(paint.measureText("H"));
        int height = (int) Math.ceil(metrics.descent - metrics.ascent);
        return ((long) width << 32) | (height & 0xffffffffL);
    }
}
