// Stand-in for navigation's NavDestination base under the name Destination (see NavDestination).
package unnamed;

public abstract class Destination {

    /** The graph holding this destination (null for the root), as the graph search (ImageDecoder2) reads it. */
    public DestinationGroup parent;

    /** The route pattern this destination answers to (null when it has no route). */
    public RouteMatcher routeMatcher;

    /** This destination's match of a deep link request by its route pattern, or null. */
    public DeepLinkMatch matchRequest(DeepLinkRequest request) {
        if (routeMatcher == null || request == null || request.uri == null) {
            return null;
        }
        String target = request.uri.toString();
        android.os.Bundle args = routeMatcher.match(target);
        if (args == null) {
            return null;
        }
        String pattern = (String) routeMatcher.pattern;
        return new DeepLinkMatch(this, args, pattern.equals(target), pattern.split("/").length, false, -1);
    }
}
