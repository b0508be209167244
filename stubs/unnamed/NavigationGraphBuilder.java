// Stand-in for navigation's NavGraphBuilder: composable and dialog destinations of typed routes (each route class's serializer gives the pattern and the argument types), and the start route.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for navigation's NavGraphBuilder: composable and dialog destinations of typed routes
 * (each route class's serializer gives the pattern and the argument types), and the start route.
 */
public class NavigationGraphBuilder {
    public final List<NavDestination> destinations = new ArrayList<>();
    /** The navigators of the graph's destinations. */
    public final NavigatorProvider navigatorProvider = new NavigatorProvider();
    public final Object startDestination;

    /** startDestination: a route object, a route class, or a route string. */
    public NavigationGraphBuilder(Object startDestination) {
        this.startDestination = startDestination;
    }

    public NavigationGraphBuilder composable(Class<?> routeClass, Object content) {
        destinations.add(destination("composable", routeClass, content));
        return this;
    }

    public NavigationGraphBuilder dialog(Class<?> routeClass, Object content) {
        destinations.add(destination("dialog", routeClass, content));
        return this;
    }

    /** A destination of a plain string route (arguments typed as strings). */
    public NavigationGraphBuilder composable(String route, Object content) {
        destinations.add(new NavDestination("composable", route, null, new LinkedHashMap<>(), content));
        return this;
    }

    private static NavDestination destination(String navigatorName, Class<?> routeClass, Object content) {
        KSerializer serializer = Routes.serializerOf(routeClass);
        Map<String, DestinationArgument> args = new LinkedHashMap<>();
        for (Map.Entry<String, ArgumentType> e : Routes.argumentTypes(serializer).entrySet()) {
            args.put(e.getKey(), new DestinationArgument(e.getValue(), e.getValue().isNullableAllowed, null, false));
        }
        String pattern = Routes.routePattern(serializer);
        return "dialog".equals(navigatorName) ? new DialogDestination(pattern, serializer, args, content)
                : new NavDestination(navigatorName, pattern, serializer, args, content);
    }

    public NavGraph build() {
        String start;
        if (startDestination instanceof String) {
            start = (String) startDestination;
        } else if (startDestination instanceof Class) {
            start = Routes.routePattern(Routes.serializerOf((Class<?>) startDestination));
        } else {
            start = Routes.routeOf(startDestination);
        }
        return new NavGraph(destinations, start);
    }
}
