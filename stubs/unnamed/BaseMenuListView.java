// Stand-in for appcompat's DropDownListView: the list inside a drop-down popup.
package unnamed;

import android.content.Context;
import android.widget.ListView;

/** Stand-in for appcompat's DropDownListView: the list inside a drop-down popup. */
public class BaseMenuListView extends ListView {
    public final boolean isInScrollingContainer;

    public BaseMenuListView(Context context, boolean isInScrollingContainer) {
        super(context);
        this.isInScrollingContainer = isInScrollingContainer;
    }
}
