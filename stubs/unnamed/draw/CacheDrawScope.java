// Stand-in for Compose UI's CacheDrawScope, as BookQueryTask uses it (unnamed.DrawScope is the
// DrawScope drawn into): the size of the area (a Size), the density, and onDrawWithContent (draw),
// which keeps the block that the drawWithCache node then runs on each draw.
package unnamed.draw;

import unnamed.Density;
import unnamed.DrawBlock;

public class CacheDrawScope {
    /** Compose's Size value: width and height as floats packed into one long (width high). */
    public static final class Size {
        public final long packed;

        public Size(long packed) {
            this.packed = packed;
        }

        public long packed() {
            return packed;
        }
    }

    public Size size;
    public Density density;
    /** The block draw was given: what each draw of the cached node runs. */
    public DrawBlock drawResult;

    public CacheDrawScope(long size, Density density) {
        this.size = new Size(size);
        this.density = density;
    }

    /** onDrawWithContent(block): the block becomes the draw result (it draws the content itself). */
    public Object draw(DrawBlock block) {
        drawResult = block;
        return block;
    }
}
