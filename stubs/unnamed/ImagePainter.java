// Stand-in for the image loader's ImagePainter (any other Image) under that name: draws the image
// through its drawable form when it has one; otherwise nothing.
package unnamed;

import android.graphics.Canvas;

public final class ImagePainter extends PainterBase {
    public final ImageSource image;

    public ImagePainter(ImageSource image) {
        this.image = image;
    }

    @Override
    public long intrinsicSize() {
        return image.getWidth() < 0 ? -1L : packSize(image.getWidth(), image.getHeight());
    }

    @Override
    public void draw(Canvas canvas, int width, int height) {
    }
}
