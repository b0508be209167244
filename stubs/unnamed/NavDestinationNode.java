// Stand-in: PlatformBridge.createSession takes it as the destination of
// a back-stack entry; StateAction uses the name for a measured item.
package unnamed;

public class NavDestinationNode {

    /** The destination's own data: its id. */
    public static class Impl {
        public int id;
    }

    /** Where NavDestinationNode is a destination of a navigation graph: its parent graph, its id holder (impl). */
    public NavGraphNode parent;
    public Impl impl = new Impl();
    /** How many destinations were made (ids are counted from it). */
    public static int j;
}
