/*
 * Touch listener that schedules the controller's pending task 250 ms after a press that lands
 * inside the showing popup's bounds, and cancels it on release. It always returns false, so the
 * event still reaches the view.
 */
package unnamed;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

public final class PopupDismissTouchListener implements View.OnTouchListener {
    public final PopupController popup;

    public PopupDismissTouchListener(PopupController popup) {
        this.popup = popup;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        PopupController controller = this.popup;
        PopupRunnable task = controller.pendingTask;
        Handler handler = controller.handler;
        PopupWindow popupWindow = controller.popupWindow;
        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();
        // Action 0 is ACTION_DOWN; the touch coordinates are taken relative to the view and
        // checked against the popup's width and height.
        if (action == 0 && popupWindow != null && popupWindow.isShowing() && x >= 0 && x < popupWindow.getWidth() && y >= 0 && y < popupWindow.getHeight()) {
            handler.postDelayed(task, 250L);
        } else {
            // Action 1 is ACTION_UP; other actions, such as moves, leave a scheduled task in
            // place.
            if (action != 1) {
                return false;
            }
            handler.removeCallbacks(task);
        }
        return false;
    }
}
