// Stand-in for navigation's NavDestination base under the name Destination (see NavDestination).
package unnamed;

public abstract class Destination {
}
