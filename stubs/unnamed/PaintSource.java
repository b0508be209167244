// Stand-in for Compose UI's Outline under the name PaintSource: the shape's outline as a path in
// the drawing area's pixels (a rectangle, a rounded rectangle or any path).
package unnamed;

import android.graphics.Path;

public class PaintSource {
    public final Path path;

    public PaintSource(Path path) {
        this.path = path;
    }
}
