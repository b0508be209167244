// Stand-in for Material3's CheckDrawingCache under the name CheckDrawCache: the paths the checkbox
// check is built in, kept between draws.
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;

public final class CheckDrawCache {
    public final Path checkPath = new Path();
    public final PathMeasure pathMeasure = new PathMeasure();
    public final Path pathToDraw = new Path();
}
