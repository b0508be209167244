// Stand-in for navigation-compose's ComposeNavigatorDestinationBuilder under the name
// ComposableDestinationBuilder: builds a composable destination of a route with its content.
package unnamed;

import java.util.LinkedHashMap;

public final class ComposableDestinationBuilder {
    public final ComposableNavigator navigator;
    public final RouteInfo route;
    public final Object content;

    public ComposableDestinationBuilder(ComposableNavigator navigator, RouteInfo route, Object content) {
        this.navigator = navigator;
        this.route = route;
        this.content = content;
    }

    public NavDestination build() {
        return new NavDestination(ComposableNavigator.NAME, route.pattern, null, new LinkedHashMap<>(), content);
    }
}
