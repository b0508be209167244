// Stand-in for Compose foundation's BringIntoViewRequester: bringIntoView asks the view it is
// attached to to scroll the rectangle (in its coordinates) onto the screen, then returns.
package unnamed;

import android.view.View;

public class BringIntoViewRequester {
    public View view;

    public Object bringIntoView(FloatRect rect, Object continuation) {
        if (view != null && rect != null) {
            view.requestRectangleOnScreen(new android.graphics.Rect((int) Math.floor(rect.left), (int) Math.floor(rect.top),
                    (int) Math.ceil(rect.right), (int) Math.ceil(rect.bottom)));
        }
        return kotlin.Unit.INSTANCE;
    }
}
