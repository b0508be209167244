// Stand-in for Compose UI's AndroidCanvas under the name DrawCanvas: the android.graphics.Canvas
// Compose draws into.
package unnamed;

import android.graphics.Canvas;

public class DrawCanvas {
    public Canvas nativeCanvas;

    public Canvas getNativeCanvas() {
        return nativeCanvas;
    }

    public void setNativeCanvas(Canvas canvas) {
        this.nativeCanvas = canvas;
    }

    /** Canvas.save() as a draw transform calls it before changing the matrix (restored by DataClassHelpers.restore). */
    public void lock() {
        nativeCanvas.save();
    }
}
