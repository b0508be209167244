package unnamed;

import android.graphics.Bitmap;

/**
 * The preview pictures of the settings screens: one per reading layout (scrolling, flipping, and
 * the two pages of a spread).
 */
public final class LayoutPreviewImages {
    public final Bitmap scrollableImage;
    public final Bitmap leftPageImage;
    public final Bitmap rightPageImage;
    public final Bitmap flippingImage;

    public LayoutPreviewImages(Bitmap scrollableImage, Bitmap leftPageImage, Bitmap rightPageImage, Bitmap flippingImage) {
        this.scrollableImage = scrollableImage;
        this.leftPageImage = leftPageImage;
        this.rightPageImage = rightPageImage;
        this.flippingImage = flippingImage;
    }
}
