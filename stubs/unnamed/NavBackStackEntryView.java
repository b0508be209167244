// Stand-in for navigation's NavBackStackEntry as StateAction reads it: its
// destination (g) and its id (k).
package unnamed;

public class NavBackStackEntryView {
    public final NavDestinationNode g;
    public final String k;

    public NavBackStackEntryView(NavDestinationNode g, String k) {
        this.g = g;
        this.k = k;
    }
}
