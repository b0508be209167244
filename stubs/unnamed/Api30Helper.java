// Stand-in for Compose UI's dialog helper for APIs before 30 under the name Api30Helper: the height a
// dialog window may take, the part of the screen its decor's window can show (the visible display
// frame).
package unnamed;

import android.graphics.Rect;
import android.view.Window;

public final class Api30Helper {
    public static final Api30Helper INSTANCE = new Api30Helper();

    private Api30Helper() {
    }

    public int windowHeight(Window window) {
        Rect frame = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(frame);
        return frame.height();
    }
}
