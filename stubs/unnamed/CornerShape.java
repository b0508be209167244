// Stand-in for Compose foundation's RoundedCornerShape (a CornerBasedShape) under the name
// CornerShape: the box with every corner rounded by radius dp (at most half the shorter side).
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public final class CornerShape extends ShapeBase {
    public final float radius;

    public CornerShape(float radius) {
        this.radius = radius;
    }

    @Override
    public Path outline(float width, float height, Density density, LayoutDirection layoutDirection) {
        float r = Math.min(density.toPx(radius), Math.min(width, height) / 2.0F);
        Path path = new Path();
        path.addRoundRect(new RectF(0.0F, 0.0F, width, height), r, r, Path.Direction.CW);
        return path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CornerShape && ((CornerShape) other).radius == radius;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(radius);
    }
}
