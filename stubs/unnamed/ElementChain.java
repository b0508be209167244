// Stand-in for Compose UI's NodeChain as the traversals read it, under the name ElementChain: the
// head (outermost) and tail (innermost) node of a layout node's modifier chain.
package unnamed;

public class ElementChain {
    public final ModifierChainNode head;
    public final ModifierChainNode tail;

    public ElementChain(NodeChain chain) {
        this.head = chain.head;
        this.tail = chain.tail;
    }
}
