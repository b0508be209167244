// Stand-in for Compose UI's FocusTargetNode under the name FocusNode: a focusable node (node kind
// 0x400, FocusTarget). findBeyondBoundsNode is the beyond-bounds layout it sees, the nearest
// NoneResult outside it: earlier in its own chain, then in its ancestors' chains.
package unnamed;

public class FocusNode extends ModifierChainNode {
    public FocusNode() {
        kindSet = 0x400;
    }

    public NoneResult findBeyondBoundsNode() {
        for (NodeBase current = parent; current != null; current = current.parent) {
            if (current instanceof NoneResult) {
                return (NoneResult) current;
            }
        }
        for (LayoutNode ancestor = layoutNode != null ? layoutNode.parent : null; ancestor != null; ancestor = ancestor.parent) {
            for (int i = ancestor.nodes.size() - 1; i >= 0; i--) {
                ModifierChainNode node = ancestor.nodes.get(i);
                if (node instanceof NoneResult) {
                    return (NoneResult) node;
                }
            }
        }
        return null;
    }
}
