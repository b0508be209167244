// Stand-in for a destination as a node of the hierarchy StateAction kind 19 walks.
package unnamed;

public class ComposeNavigatorDestination extends NavDestinationNode {
}
