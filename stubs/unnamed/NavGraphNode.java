// Stand-in for navigation's NavGraph as a destination (NavDestinationNode): nodes holds its child
// destinations and the id of its start destination (nodes.startDestinationId); nodes.findStartDestination finds the start destination.
package unnamed;

public class NavGraphNode extends NavDestinationNode {
    /** The graph's nodes by id and its start destination's id. */
    public static final class Nodes implements CompositeEncoder {
        public final java.util.Map<Integer, NavDestinationNode> byId = new java.util.HashMap<>();
        public int startDestinationId;

        /** The start destination (the key given is the interface's placeholder; startDestinationId is the graph's own start id). */
        @Override
        public Object findStartDestination(Object key) {
            return byId.get(startDestinationId);
        }

        @Override
        public boolean encodeElement(int index, RouteSerialDescriptor desc) {
            throw new UnsupportedOperationException("a graph's nodes are not an encoder");
        }

        @Override
        public void encodeLong(long value) {
            throw new UnsupportedOperationException("a graph's nodes are not an encoder");
        }
    }

    public final Nodes nodes = new Nodes();
}
