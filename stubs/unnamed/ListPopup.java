// Stand-in for appcompat's CascadingMenuPopup: the menu levels shown, each with its own popup.
package unnamed;

import android.view.View;

import java.util.ArrayList;

/** Stand-in for appcompat's CascadingMenuPopup: the menu levels shown, each with its own popup. */
public class ListPopup {
    public final ArrayList<ListItem> items = new ArrayList<>();
    public View anchorView;

    public boolean isShowing() {
        return items.size() > 0 && items.get(0).controller.isShowing();
    }

    public void dismiss() {
        for (int i = items.size() - 1; i >= 0; i--) {
            items.get(i).controller.dismiss();
        }
    }
}
