// Stand-in for the image loader's Image.asDrawable(resources) under the name DrawableLoader.
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableLoader {
    private DrawableLoader() {
    }

    public static Drawable load(ImageSource image, Resources resources) {
        if (image instanceof DrawableImage) {
            return ((DrawableImage) image).drawable;
        }
        if (image instanceof BitmapImage) {
            return new BitmapDrawable(resources, ((BitmapImage) image).bitmap);
        }
        // Any other image type throws here, where the library's asDrawable wraps it instead.
        throw new IllegalArgumentException("no drawable for " + image);
    }
}
