/*
 * A brush that paints one packed long color, folding the requested alpha into that color and
 * clearing any shader left on the paint.
 */
package unnamed;

import android.graphics.Shader;

public final class SolidColorBrush extends PaintBrush {

    public final long value;

    public SolidColorBrush(long v) {
        this.value = v;
    }

    @Override // unnamed.PaintBrush
    public final void applyTo(float alpha, long size, PaintWrapper p) {
        p.setAlpha(1.0f);
        // Alpha multiplies the color's own alpha instead of the paint's; e.g. a color at 0.8 drawn
        // with alpha 0.5 becomes 0.4.
        if (alpha != 1.0f) {
            long v2 = this.value;
            p.setColor(ColorUtils.withAlpha(ColorUtils.alpha(v2) * alpha, v2));
        } else {
            p.setColor(this.value);
        }
        if ((Shader) p.shader != null) {
            p.setShader(null);
        }
    }

    public final boolean equals(Object other) {
        return (other instanceof SolidColorBrush) && LongValues.equal(this.value, ((SolidColorBrush) other).value);
    }

    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    public final String toString() {
        return DataClassHelpers.join("SolidColor(value=", ColorUtils.describe(this.value), ")");
    }
}
