// Stand-in for a destination node wrapping another under the name RouteWrapper.
package unnamed;

public final class RouteWrapper extends RouteNode {
    public final RouteNode inner;

    public RouteWrapper(RouteNode inner) {
        this.inner = inner;
    }
}
