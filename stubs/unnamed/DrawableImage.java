// Stand-in for the image loader's DrawableImage under that name: a drawable to show.
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableImage extends ImageSource {
    public final Drawable drawable;

    public DrawableImage(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }
}
