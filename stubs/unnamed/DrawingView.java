// Stand-in for Compose's ViewLayer container (DrawChildContainer): a ViewGroup that holds layer
// views and draws them itself.
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public class DrawingView extends ViewGroup {
    public DrawingView(Context context) {
        super(context);
        setClipChildren(false);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    /** Hook called when the display list is requested; nothing to record here. */
    public void dispatchGetDisplayList() {
    }
}
