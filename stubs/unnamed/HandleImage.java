// Stand-in for Compose UI's ImageBitmap as the text handle's image (Drawings.createLayer), under the
// name Layer that the handle's draw block keeps it by.
package unnamed;

import android.graphics.Bitmap;

public class HandleImage extends Layer {
    public final Bitmap bitmap;

    public HandleImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
