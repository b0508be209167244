// Stand-in for navigation's NavGraph as a destination (NavDestinationNode): k holds its child
// destinations and the id of its start destination (k.a); k.z finds the start destination.
package unnamed;

public class NavGraphNode extends NavDestinationNode {
    /** The graph's nodes by id and its start destination's id (a). */
    public static final class Nodes implements CompositeEncoder {
        public final java.util.Map<Integer, NavDestinationNode> byId = new java.util.HashMap<>();
        public int a;

        /** The start destination (the key given is the interface's placeholder; a is the graph's own start id). */
        @Override
        public Object z(Object key) {
            return byId.get(a);
        }

        @Override
        public boolean n(int index, RouteSerialDescriptor desc) {
            throw new UnsupportedOperationException("a graph's nodes are not an encoder");
        }

        @Override
        public void s(long value) {
            throw new UnsupportedOperationException("a graph's nodes are not an encoder");
        }
    }

    public final Nodes k = new Nodes();
}
