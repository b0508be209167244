// Stand-in for appcompat's StandardMenuPopup: one menu shown in one popup under an anchor.
package unnamed;

import android.view.View;

/** Stand-in for appcompat's StandardMenuPopup: one menu shown in one popup under an anchor. */
public class StandardMenuPopup {
    public final PopupController controller;
    public View anchorView;

    public StandardMenuPopup(PopupController controller) {
        this.controller = controller;
    }

    public boolean isShowing() {
        return !controller.dismissed && controller.isShowing();
    }

    public void dismiss() {
        if (isShowing()) {
            controller.dismiss();
        }
    }
}
