// Stand-in for accompanist's DrawablePainter under that name: draws a drawable into the size.
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * Unlike accompanist's painter, this never passes alpha or a colour filter to the drawable, nor
 * starts its animation.
 */
public final class DrawablePainter extends PainterBase {
    public final Drawable drawable;

    public DrawablePainter(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public long intrinsicSize() {
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        return w < 0 || h < 0 ? -1L : packSize(w, h);
    }

    @Override
    public void draw(Canvas canvas, int width, int height) {
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
    }
}
