// Stand-in for appcompat's AppCompatSpinner.DropdownPopup: a popup kept against the visible part of its anchor.
package unnamed;

import android.graphics.Rect;
import android.view.View;

/** Stand-in for appcompat's AppCompatSpinner.DropdownPopup: a popup kept against the visible part of its anchor. */
public class AnchoredPopup extends PopupController {
    public final Rect visibleRect = new Rect();

    public AnchoredPopup(View anchor) {
        super(anchor.getContext());
        this.anchor = anchor;
    }

    /** Places the popup at the anchor's visible left edge. */
    public void reposition() {
        popupWindow.setWidth(Math.max(visibleRect.width(), 1));
    }
}
