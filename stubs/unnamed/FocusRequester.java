// Stand-in for Compose UI's FocusRequester: the focus requester
// nodes it is attached to (a: b adds one, j removes one), and requestFocus, which focuses the
// first of them that is attached.
package unnamed;

import java.util.ArrayList;

public class FocusRequester {
    public final Nodes a = new Nodes();

    /** The requester nodes of one focus requester. */
    public static final class Nodes {
        public final ArrayList<Object> nodes = new ArrayList<>();

        public void b(Object node) {
            nodes.add(node);
        }

        public void j(Object node) {
            nodes.remove(node);
        }
    }

    /** Gives focus to the first attached requester node; false when there is none. */
    public boolean requestFocus() {
        for (Object n : a.nodes) {
            if (n instanceof FocusRequesterModifierNode && ((FocusRequesterModifierNode) n).isAttached) {
                ((FocusRequesterModifierNode) n).focused = true;
                return true;
            }
        }
        return false;
    }
}
