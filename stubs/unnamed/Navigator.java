// Stand-in for navigation's NavHostController under the name Navigator (NavController is one):
// navigate to a route, pop the back stack, read the entries.
package unnamed;

public interface Navigator {
    void navigate(Object route);

    boolean popBackStack();

    NavBackStackEntry getPreviousBackStackEntry();
}
