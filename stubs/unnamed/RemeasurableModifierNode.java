// Stand-in for a layout modifier node that StateAction kind 28 asks, while
// attached (B), to have its layout node measured again (f.O()).
package unnamed;

public class RemeasurableModifierNode {
    /** The node's layout node side: O requests a new measurement. */
    public static class Owner {
        public int remeasureRequests;

        public void O() {
            remeasureRequests++;
        }
    }

    public boolean attached;
    public final Owner f = new Owner();

    public boolean B() {
        return attached;
    }
}
