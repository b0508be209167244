// Stand-in (short name y12) for navigation's NavBackStackEntry as StateAction reads it: its
// destination (g) and its id (k).
package unnamed;

public class y12 {
    public final NavDestinationNode g;
    public final String k;

    public y12(NavDestinationNode g, String k) {
        this.g = g;
        this.k = k;
    }
}
