// Stand-in for a navigation destination node under the name RouteNode: a leaf with a route or a
// wrapper of another node.
package unnamed;

public abstract class RouteNode {
}
