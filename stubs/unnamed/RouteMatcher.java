// Stand-in for navigation's route deep link (NavDeepLink built from a route pattern) under the name
// RouteMatcher: the pattern ("name/{arg}?q={q}") and the match of a route string against it.
package unnamed;

import android.os.Bundle;

public final class RouteMatcher {
    public final Object pattern;
    private final NavDestination destination;

    public RouteMatcher(String pattern) {
        this.pattern = pattern;
        this.destination = new NavDestination("composable", pattern, null, java.util.Collections.emptyMap(), null);
    }

    /** The arguments of route when it matches the pattern, else null. */
    public Bundle match(String route) {
        return route == null ? null : destination.matchRoute(route);
    }
}
