// Stand-in for navigation's NavGraph: its destinations and the start route.
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in for navigation's NavGraph: its destinations and the start route. */
public class NavGraph {
    public final List<NavDestination> destinations;
    public final String startRoute;

    public NavGraph(List<NavDestination> destinations, String startRoute) {
        this.destinations = Collections.unmodifiableList(new ArrayList<>(destinations));
        this.startRoute = startRoute;
    }

    /** The destination whose pattern is exactly this. */
    public NavDestination findByPattern(String pattern) {
        for (NavDestination d : destinations) {
            if (d.route.equals(pattern)) {
                return d;
            }
        }
        return null;
    }

    /** The first destination matching the route, with the route's arguments. */
    public Match match(String route) {
        for (NavDestination d : destinations) {
            Bundle args = d.matchRoute(route);
            if (args != null) {
                return new Match(d, args);
            }
        }
        return null;
    }

    /** A matched destination and its arguments. */
    public static final class Match {
        public final NavDestination destination;
        public final Bundle arguments;

        public Match(NavDestination destination, Bundle arguments) {
            this.destination = destination;
            this.arguments = arguments;
        }
    }
}
