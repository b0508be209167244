// Stand-in for navigation's NavGraph as a destination under the name NavGraphDestination: back-stack entries
// whose value is a graph do not count as screens.
package unnamed;

import java.util.Map;

public class NavGraphDestination extends NavDestination {
    public NavGraphDestination(String navigatorName, String route, KSerializer serializer, Map<String, DestinationArgument> arguments, Object content) {
        super(navigatorName, route, serializer, arguments, content);
    }
}
