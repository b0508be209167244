// Stand-in for Compose's Painter (something that draws into a size) under the name PainterBase.
package unnamed;

import android.graphics.Canvas;

public abstract class PainterBase {
    /** The size it prefers, packed as two floats (width high, height low); -1 when none. */
    public abstract long intrinsicSize();

    /** Draws into canvas over width by height pixels. */
    public abstract void draw(Canvas canvas, int width, int height);

    static long packSize(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
