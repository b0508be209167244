// Stand-in for appcompat's ListMenuItemView: the row view of one menu item.
package androidx.appcompat.view.menu;

import android.content.Context;
import android.widget.LinearLayout;

import unnamed.ListItem;

public class ListMenuItemView extends LinearLayout {
    private ListItem itemData;

    public ListMenuItemView(Context context) {
        super(context);
    }

    public void initialize(ListItem item) {
        this.itemData = item;
    }

    public ListItem getItemData() {
        return itemData;
    }
}
