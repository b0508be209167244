// Stand-in for appcompat's ListPopupWindow: a popup window shown under an anchor view.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

/** Stand-in for appcompat's ListPopupWindow: a popup window shown under an anchor view. */
public class PopupController {
    public final PopupWindow popupWindow;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final PopupRunnable pendingTask = new PopupRunnable(this);
    public View anchor;
    public boolean dismissed;

    public PopupController(Context context) {
        this.popupWindow = new PopupWindow(context);
    }

    /** Shows the popup under the anchor, or moves it there when it is already showing. */
    public void show() {
        if (anchor == null) {
            return;
        }
        dismissed = false;
        if (popupWindow.isShowing()) {
            popupWindow.update(anchor, popupWindow.getWidth(), popupWindow.getHeight());
        } else {
            popupWindow.showAsDropDown(anchor);
        }
    }

    public void dismiss() {
        dismissed = true;
        popupWindow.dismiss();
        handler.removeCallbacks(pendingTask);
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }
}
