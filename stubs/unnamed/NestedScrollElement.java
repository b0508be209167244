// Stand-in for Compose UI's NestedScrollElement (Modifier.nestedScroll(connection, dispatcher)): the
// node takes part in nested scrolling with its connection; its dispatcher's parent is the
// connection of the nearest enclosing nestedScroll node.
package unnamed;

/**
 * Sets its dispatcher's parent to the nearest enclosing nestedScroll connection when attached and
 * on update, but never clears it; Compose's node also resets the dispatcher's parent when
 * detached.
 */
public final class NestedScrollElement extends DisappearingItemsBase {
    public final ScrollConnection connection;
    public final ScrollDispatcher dispatcher;

    public NestedScrollElement(ScrollConnection connection, ScrollDispatcher dispatcher) {
        this.connection = connection;
        this.dispatcher = dispatcher;
    }

    @Override
    public NodeBase create() {
        return new Node(this);
    }

    @Override
    public void update(ModifierChainNode node) {
        ((Node) node).element = this;
        ((Node) node).connectParent();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NestedScrollElement && ((NestedScrollElement) other).connection == connection
                && ((NestedScrollElement) other).dispatcher == dispatcher;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(connection) * 31 + System.identityHashCode(dispatcher);
    }

    public static final class Node extends ModifierChainNode {
        NestedScrollElement element;

        Node(NestedScrollElement element) {
            this.element = element;
        }

        @Override
        public void markActive() {
            super.markActive();
            connectParent();
        }

        void connectParent() {
            // With no dispatcher, nothing is linked here; Compose instead gives the node a
            // dispatcher of its own.
            if (element.dispatcher == null) {
                return;
            }
            for (ModifierChainNode n = parent; n != null; n = n.parent) {
                if (n instanceof Node) {
                    element.dispatcher.parent = ((Node) n).element.connection;
                    return;
                }
            }
            for (LayoutNode ln = layoutNode == null ? null : layoutNode.getParent(); ln != null; ln = ln.getParent()) {
                for (Node n : ln.nodesOf(Node.class)) {
                    element.dispatcher.parent = n.element.connection;
                }
                if (element.dispatcher.parent != null) {
                    return;
                }
            }
        }
    }
}
