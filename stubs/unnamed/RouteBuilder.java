// Stand-in for navigation's RouteBuilder: a route from the serial name of its class, each argument a path segment ("/{name}" in a pattern, "/value" in a route), optional and list arguments query para...
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for navigation's RouteBuilder: a route from the serial name of its class, each argument
 * a path segment ("/{name}" in a pattern, "/value" in a route), optional and list arguments query
 * parameters.
 */
public class RouteBuilder {
    public final Object serializer;
    public String path;
    private final List<String> query = new ArrayList<>();

    public RouteBuilder(Object serializer, String path) {
        this.serializer = serializer;
        this.path = path;
    }

    public void addPath(String value) {
        path = path + '/' + value;
    }

    public void addQueryParam(String name, String value) {
        query.add(name + '=' + value);
    }

    public String build() {
        if (query.isEmpty()) {
            return path;
        }
        return path + '?' + String.join("&", query);
    }
}
