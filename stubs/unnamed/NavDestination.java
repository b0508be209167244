// Stand-in for navigation's NavDestination: a route pattern with its typed arguments, the navigator that shows it ("composable" or "dialog") and its content.
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for navigation's NavDestination: a route pattern with its typed arguments, the navigator
 * that shows it ("composable" or "dialog") and its content.
 */
public class NavDestination extends Destination {
    public final String navigatorName;
    public final String route;
    public final KSerializer serializer;
    public final Map<String, DestinationArgument> arguments;
    public final Object content;

    public NavDestination(String navigatorName, String route, KSerializer serializer, Map<String, DestinationArgument> arguments, Object content) {
        this.navigatorName = navigatorName;
        this.route = route;
        this.serializer = serializer;
        this.arguments = Collections.unmodifiableMap(new LinkedHashMap<>(arguments));
        this.content = content;
    }

    public Map<String, DestinationArgument> getArguments() {
        return arguments;
    }

    public boolean isDialog() {
        return "dialog".equals(navigatorName);
    }

    /** The arguments of a route string that matches this destination's pattern, or null when it does not match. */
    public Bundle matchRoute(String target) {
        String[] pattern = split(route);
        String[] actual = split(target);
        if (!pattern[0].equals(actual[0]) && !segmentsMatch(pattern[0], actual[0])) {
            return null;
        }
        Bundle args = new Bundle();
        if (!collectPath(pattern[0], actual[0], args)) {
            return null;
        }
        Map<String, String> patternQuery = query(pattern[1]);
        Map<String, String> actualQuery = query(actual[1]);
        for (Map.Entry<String, String> e : patternQuery.entrySet()) {
            String value = actualQuery.get(e.getKey());
            if (value == null) {
                continue;
            }
            String name = placeholder(e.getValue());
            if (name == null || !put(args, name, Uri.decode(value))) {
                return null;
            }
        }
        for (Map.Entry<String, DestinationArgument> e : arguments.entrySet()) {
            if (!args.containsKey(e.getKey())) {
                DestinationArgument a = e.getValue();
                if (a.isDefaultValuePresent) {
                    a.type.put(args, e.getKey(), a.defaultValue);
                } else if (!a.isNullable) {
                    return null;
                }
            }
        }
        return args;
    }

    private static String[] split(String s) {
        int q = s.indexOf('?');
        return q < 0 ? new String[]{s, ""} : new String[]{s.substring(0, q), s.substring(q + 1)};
    }

    private static boolean segmentsMatch(String pattern, String actual) {
        return pattern.split("/", -1).length == actual.split("/", -1).length;
    }

    private boolean collectPath(String pattern, String actual, Bundle args) {
        String[] p = pattern.split("/", -1);
        String[] a = actual.split("/", -1);
        if (p.length != a.length) {
            return false;
        }
        for (int i = 0; i < p.length; i++) {
            String name = placeholder(p[i]);
            if (name == null) {
                if (!p[i].equals(a[i])) {
                    return false;
                }
            } else if (!put(args, name, Uri.decode(a[i]))) {
                return false;
            }
        }
        return true;
    }

    private boolean put(Bundle args, String name, String value) {
        DestinationArgument argument = arguments.get(name);
        ArgumentType type = argument == null ? ArgumentType.StringType : argument.type;
        try {
            type.parseAndPut(args, name, value);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * In this stub, a placeholder is recognized only as a whole path segment or query value such
     * as "{id}". The navigation library's route patterns also take an argument inside a segment,
     * as in "user_{id}".
     */
    private static String placeholder(String segment) {
        if (segment.length() > 2 && segment.charAt(0) == '{' && segment.charAt(segment.length() - 1) == '}') {
            return segment.substring(1, segment.length() - 1);
        }
        return null;
    }

    private static Map<String, String> query(String q) {
        Map<String, String> map = new LinkedHashMap<>();
        if (q.isEmpty()) {
            return map;
        }
        for (String part : q.split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                map.put(part.substring(0, eq), part.substring(eq + 1));
            }
        }
        return map;
    }

    @Override
    public String toString() {
        return "Destination(" + navigatorName + ") route=" + route;
    }
}
