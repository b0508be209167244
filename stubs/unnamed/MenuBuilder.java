// Stand-in for appcompat's MenuBuilder: a menu's items and the popups that show it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for appcompat's MenuBuilder: a menu's items and the popups that show it. */
public class MenuBuilder {
    public final List<ListItem> items = new ArrayList<>();
    public final List<PopupController> presenters = new ArrayList<>();

    /** Closes the popups showing this menu; allMenusAreClosing is true when the whole cascade closes. */
    public void close(boolean allMenusAreClosing) {
        for (PopupController p : new ArrayList<>(presenters)) {
            p.dismiss();
        }
    }
}
