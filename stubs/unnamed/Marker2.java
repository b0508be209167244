// Stand-in for navigation's NavGraph as a destination under the name Marker2: back-stack entries
// whose value is a graph do not count as screens.
package unnamed;

import java.util.Map;

public class Marker2 extends NavDestination {
    public Marker2(String navigatorName, String route, KSerializer serializer, Map<String, DestinationArgument> arguments, Object content) {
        super(navigatorName, route, serializer, arguments, content);
    }
}
