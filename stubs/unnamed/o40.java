// Stand-in (short name o40) for a destination as a node of the hierarchy StateAction kind 19 walks.
package unnamed;

public class o40 extends NavDestinationNode {
}
