// Stand-in for appcompat's ListPopupWindow.ResizePopupRunnable: shows the popup again at its anchor.
package unnamed;

/** Stand-in for appcompat's ListPopupWindow.ResizePopupRunnable: shows the popup again at its anchor. */
public final class PopupRunnable implements Runnable {
    public final PopupController controller;

    public PopupRunnable(PopupController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        if (controller.isShowing()) {
            controller.show();
        }
    }
}
