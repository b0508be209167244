// Stand-in for Compose UI's Shape under the name ShapeRef: the outline of a shape filling a box of
// the given size in px.
package unnamed;

import android.graphics.Path;

public interface ShapeRef {
    Path outline(float width, float height, Density density, LayoutDirection layoutDirection);
}
