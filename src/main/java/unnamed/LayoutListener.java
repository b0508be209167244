package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

/**
 * This class implements the {@link ViewTreeObserver.OnGlobalLayoutListener} interface to handle
 * different UI components when the global layout changes.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final int kind;

    public final Object target;

    /**
     * Constructor for initializing a LayoutListener.
     * @param i Specifies the type of component the listener will handle.
     * @param obj The object to monitor for layout changes.
     */
    public LayoutListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * This method is called when the global layout has changed.
     */
    @Override
    public void onGlobalLayout() {
        int i = kind;
        Object obj = target;

        // Handle layout changes for different component types
        switch (i) {
            case 0x0: // DropdownSpinner
                DropdownSpinner spinner = (DropdownSpinner) obj;

                // Re-layout text if the popup is not showing
                if (!spinner.getInternalPopup().isShowing()) {
                    // Text is re-laid out only while the popup is hidden.
                    spinner.popupHelper.layoutText(spinner.getTextDirection(), spinner.getTextAlignment());
                }

                // Remove the listener after layout change
                ViewTreeObserver v = spinner.getViewTreeObserver();
                // Only the spinner case unregisters itself after one callback. The other kinds
                // stay registered.
                if (v != null) {
                    v.removeOnGlobalLayoutListener(this);
                }
                break;

            case 0x1: // AnchoredPopup
                AnchoredPopup anchoredPopup = (AnchoredPopup) obj;
                View anchor = anchoredPopup.anchor;

                // If the anchor view is still attached to the window and visible, reposition the popup
                if (anchor.isAttachedToWindow() && anchor.getGlobalVisibleRect(anchoredPopup.visibleRect)) {
                    // getGlobalVisibleRect fills visibleRect and returns false when no part of the
                    // anchor is visible. In that case, or once the anchor is detached, the popup
                    // is dismissed.
                    anchoredPopup.reposition();
                    anchoredPopup.show();
                } else {
                    anchoredPopup.dismiss();
                }
                break;

            case 0x2: // ListPopup
                ListPopup listPopup = (ListPopup) obj;
                // Only the first item's controller is checked for dismissal, and an empty list
                // makes this callback do nothing.
                ArrayList<ListItem> items = listPopup.items;

                // If the list popup is showing and has items, update each item
                if (listPopup.isShowing() && (items.size() > 0) &&
                        (((ListItem) items.get(0)).controller.dismissed ^ true)) {

                    View anchorView = listPopup.anchorView;

                    // If the anchor view is visible, update the popup items; otherwise, dismiss
                    if ((anchorView != null) && anchorView.isShown()) {
                        // isShown requires the anchor and all its ancestors to be visible.
                        // Otherwise the whole popup is dismissed rather than individual items.
                        int size = items.size();
                        for (int index = 0; index < size; index++) {
                            ((ListItem) items.get(index)).controller.show();
                        }
                    } else {
                        listPopup.dismiss();
                    }
                }
                break;

            default: // Menu popup
                // Any kind other than 0, 1 and 2 must carry an StandardMenuPopup.
                StandardMenuPopup menuPopup = (StandardMenuPopup) obj;
                PopupController menuController = menuPopup.controller;

                // If the menu popup is showing and not dismissed, update it
                if (menuPopup.isShowing() && (menuController.dismissed ^ true)) {
                    View menuAnchorView = menuPopup.anchorView;
                    if ((menuAnchorView != null) && menuAnchorView.isShown()) {
                        menuController.show();
                    } else {
                        menuPopup.dismiss();
                    }
                }
                break;
        }
    }
}
