// Stand-in for appcompat's MenuItemHoverListener.
package unnamed;

/** Stand-in for appcompat's MenuItemHoverListener. */
public interface HoverListener {
    void onItemHoverEnter(MenuBuilder menu, ListItem item);

    void onItemHoverExit(MenuBuilder menu, ListItem item);
}
