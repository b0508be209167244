// Stand-in for Compose UI's FocusRequester: the focus requester
// nodes it is attached to (focusRequesterNodes: add adds one, remove removes one), and requestFocus, which focuses the
// first of them that is attached.
package unnamed;

import java.util.ArrayList;

public class FocusRequester {
    public final Nodes focusRequesterNodes = new Nodes();

    /** The requester nodes of one focus requester. */
    public static final class Nodes {
        public final ArrayList<Object> nodes = new ArrayList<>();

        public void add(Object node) {
            nodes.add(node);
        }

        public void remove(Object node) {
            nodes.remove(node);
        }
    }

    /** Gives focus to the first attached requester node; false when there is none. */
    public boolean requestFocus() {
        for (Object n : focusRequesterNodes.nodes) {
            if (n instanceof FocusRequesterModifierNode && ((FocusRequesterModifierNode) n).isAttached) {
                ((FocusRequesterModifierNode) n).focused = true;
                return true;
            }
        }
        return false;
    }
}
