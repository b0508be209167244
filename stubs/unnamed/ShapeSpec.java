// Stand-in for Compose UI's Shape in its createOutline form under the name ShapeSpec: the outline of
// the shape for a box of the packed size (two float bits, width high), as a Shape draws it.
package unnamed;

import android.graphics.Path;

public interface ShapeSpec extends Shape {
    Object createOutline(long size, LayoutDirection layoutDirection, Density density);

    /** An outline that is a path (Compose's Outline.Generic). */
    interface PathOutline {
        Path path();
    }

    @Override
    default Path outline(float width, float height, Density density, LayoutDirection layoutDirection) {
        long size = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
        Object outline = createOutline(size, layoutDirection, density);
        if (outline instanceof PathOutline) {
            return ((PathOutline) outline).path();
        }
        Path path = new Path();
        path.addRect(0.0F, 0.0F, width, height, Path.Direction.CW);
        return path;
    }
}
