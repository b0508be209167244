// Stand-in: PlatformBridge.createSession takes it as the destination of
// a back-stack entry; StateAction uses the name for a measured item.
package unnamed;

public class NavDestinationNode {

    /** The destination's own data: f is its id. */
    public static class Impl {
        public int f;
    }

    /** Where NavDestinationNode is a destination of a navigation graph: its parent graph (h), its id holder (g). */
    public NavGraphNode h;
    public Impl g = new Impl();
    /** How many destinations were made (ids are counted from it). */
    public static int j;
}
