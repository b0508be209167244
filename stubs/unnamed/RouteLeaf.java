// Stand-in for a destination node with its own route under the name RouteLeaf.
package unnamed;

public final class RouteLeaf extends RouteNode {
    public final RouteInfo route;

    public RouteLeaf(RouteInfo route) {
        this.route = route;
    }
}
