// Stand-in for Compose UI's RectangleShape: the whole box.
package unnamed;

import android.graphics.Path;

/**
 * Returns a Path, not Compose's Outline.Rectangle.
 */
public final class RectShape extends ShapeBase {
    public static final RectShape INSTANCE = new RectShape();

    private RectShape() {
    }

    @Override
    public Path outline(float width, float height, Density density, LayoutDirection layoutDirection) {
        Path path = new Path();
        path.addRect(0.0F, 0.0F, width, height, Path.Direction.CW);
        return path;
    }
}
