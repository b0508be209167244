/*
 * List view for menus that reports hover changes to a listener and handles two directional keys
 * for submenus. The constructor chooses which key code counts as forward and which as back from
 * the layout direction. Hover positions are mapped to adapter items, with header rows skipped when
 * the adapter is a HeaderViewListAdapter. The listener hears exit for the old item before enter
 * for the new one. The forward key opens an enabled item's submenu, and the back key clears the
 * selection and closes the menu.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

public final class MenuListView extends BaseMenuListView {
    public final int backKeyCode;
    public final int forwardKeyCode;
    public HoverListener hoverListener;
    public ListItem hoveredItem;

    public MenuListView(Context context, boolean isInScrollingContainer) {
        super(context, isInScrollingContainer);
        // Layout direction 1 swaps which of the two key codes counts as forward and which as back.
        if (1 == context.getResources().getConfiguration().getLayoutDirection()) {
            this.forwardKeyCode = 21;
            this.backKeyCode = 22;
        } else {
            this.forwardKeyCode = 22;
            this.backKeyCode = 21;
        }
    }

    public void setHoverListener(HoverListener hoverListener) {
        this.hoverListener = hoverListener;
    }

    @Override
    public final boolean onHoverEvent(MotionEvent event) {
        ListItem menuItem;
        MenuAdapter adapter;
        int headerOffset;
        if (this.hoverListener != null) {
            ListAdapter adapter2 = getAdapter();
            if (adapter2 instanceof HeaderViewListAdapter) {
                HeaderViewListAdapter headerViewListAdapter = (HeaderViewListAdapter) adapter2;
                // Header rows shift list positions, so the header count is subtracted before
                // indexing the wrapped adapter; with 2 headers, list position 5 maps to item 3.
                int headersCount = headerViewListAdapter.getHeadersCount();
                adapter = (MenuAdapter) headerViewListAdapter.getWrappedAdapter();
                headerOffset = headersCount;
            } else {
                adapter = (MenuAdapter) adapter2;
                headerOffset = 0;
            }
            int pointToPosition;
            int i;
            // Action 10, a point outside any row, or a position outside the adapter's items all
            // leave no hovered item.
            if (event.getAction() == 10 || (pointToPosition = pointToPosition((int) event.getX(), (int) event.getY())) == -1 || (i = pointToPosition - headerOffset) < 0 || i >= adapter.getCount()) {
                menuItem = null;
            } else {
                menuItem = adapter.getItem(i);
            }
            ListItem oldItem = this.hoveredItem;
            // Listener calls happen only when the hovered item changes, so repeated moves over one
            // row fire nothing.
            if (oldItem != menuItem) {
                MenuBuilder menu = adapter.menu;
                if (oldItem != null) {
                    this.hoverListener.onItemHoverExit(menu, oldItem);
                }
                this.hoveredItem = menuItem;
                if (menuItem != null) {
                    this.hoverListener.onItemHoverEnter(menu, menuItem);
                }
            }
        }
        return super.onHoverEvent(event);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        ListMenuItemView selectedItem = (ListMenuItemView) getSelectedView();
        if (selectedItem != null && keyCode == this.forwardKeyCode) {
            if (selectedItem.isEnabled() && selectedItem.getItemData().hasSubMenu()) {
                performItemClick(selectedItem, getSelectedItemPosition(), getSelectedItemId());
            }
            // The forward key is consumed whenever a row is selected, even when that row has no
            // submenu.
            return true;
        }
        if (selectedItem != null && keyCode == this.backKeyCode) {
            // Clears the selection, then closes the menu of the wrapped or direct adapter with
            // false.
            setSelection(-1);
            ListAdapter adapter = getAdapter();
            ((adapter instanceof HeaderViewListAdapter ? (MenuAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter() : (MenuAdapter) adapter)).menu.close(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
