// Stand-in for a layout modifier node that StateAction kind 28 asks, while
// attached (isAttached), to have its layout node measured again (layoutNode.requestRemeasure()).
package unnamed;

public class RemeasurableModifierNode {
    /** The node's layout node side: requestRemeasure requests a new measurement. */
    public static class Owner {
        public int remeasureRequests;

        public void requestRemeasure() {
            remeasureRequests++;
        }
    }

    public boolean attached;
    public final Owner layoutNode = new Owner();

    public boolean isAttached() {
        return attached;
    }
}
