// Stand-in for navigation's NavBackStackEntry as StateAction reads it: its
// destination and its id.
package unnamed;

public class NavBackStackEntryView {
    public final NavDestinationNode destination;
    public final String id;

    public NavBackStackEntryView(NavDestinationNode destination, String id) {
        this.destination = destination;
        this.id = id;
    }
}
