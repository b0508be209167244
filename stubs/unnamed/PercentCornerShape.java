// Stand-in for Compose foundation's RoundedCornerShape(percent): the box with every corner rounded
// by percent of its shorter side.
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * The radius is percent of the shorter side, with no check that percent lies in 0 to 100, a range
 * the library enforces.
 */
public final class PercentCornerShape extends ShapeBase {
    public final int percent;

    public PercentCornerShape(int percent) {
        this.percent = percent;
    }

    @Override
    public Path outline(float width, float height, Density density, LayoutDirection layoutDirection) {
        float r = Math.min(width, height) * percent / 100.0F;
        Path path = new Path();
        path.addRoundRect(new RectF(0.0F, 0.0F, width, height), r, r, Path.Direction.CW);
        return path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PercentCornerShape && ((PercentCornerShape) other).percent == percent;
    }

    @Override
    public int hashCode() {
        return percent;
    }
}
