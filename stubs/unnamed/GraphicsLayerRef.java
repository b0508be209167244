// Stand-in for Compose UI's GraphicsLayer under the name GraphicsLayerRef: records what a layout
// node draws (record: the node and its size), so that it can be turned into a bitmap later
// (toBitmap draws the node again, at the origin, into a bitmap of that size).
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class GraphicsLayerRef {
    private LayoutNode node;
    private int width;
    private int height;
    public boolean released;

    /** Records that node draws into this layer at the given size (px). */
    public void record(LayoutNode node, int width, int height) {
        this.node = node;
        this.width = width;
        this.height = height;
    }

    /** The recorded drawing as a bitmap, or null before anything was recorded. */
    public Bitmap toBitmap() {
        if (node == null || width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        NodeCoordinator outer = node.outerCoordinator;
        canvas.translate(-outer.x, -outer.y);
        node.draw(canvas);
        return bitmap;
    }

    public void release() {
        released = true;
        node = null;
    }
}
