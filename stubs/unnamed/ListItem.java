// Stand-in for an entry of appcompat's menus: a menu item, and the popup that shows it (a cascading menu's level).
package unnamed;

/** Stand-in for an entry of appcompat's menus: a menu item, and the popup that shows it (a cascading menu's level). */
public class ListItem {
    public PopupController controller;
    public CharSequence title;
    public MenuBuilder subMenu;

    public ListItem(CharSequence title, PopupController controller) {
        this.title = title;
        this.controller = controller;
    }

    public boolean hasSubMenu() {
        return subMenu != null;
    }
}
