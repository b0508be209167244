// Stand-in (short name y12) for navigation's NavBackStackEntry as StateAction reads it: its
// destination (g) and its id (k).
package unnamed;

public class y12 {
    public final m22 g;
    public final String k;

    public y12(m22 g, String k) {
        this.g = g;
        this.k = k;
    }
}
