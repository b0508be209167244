// Stand-in for Compose UI's EmptyCanvas holder under the name CanvasDefaults: the canvas an
// AndroidCanvas holds before it is given one.
package unnamed;

import android.graphics.Canvas;

public final class CanvasDefaults {
    private CanvasDefaults() {
    }

    public static final Canvas DEFAULT_CANVAS = new Canvas();
}
