// Stand-in for Compose UI's ModifierNodeElement made of plain values: two elements are equal when they
// are of one class and made of equal values (the key); the node holds the newest element, which an
// update hands it (and redraws it); an element may make another kind of node and keep only the equality.
package unnamed;

import java.util.Arrays;

public abstract class ValueElement extends DisappearingItemsBase {
    private final Object[] key;

    protected ValueElement(Object... key) {
        this.key = key;
    }

    /** The node of a ValueElement: it draws or measures by the element it holds. */
    public abstract static class Node<E extends ValueElement> extends ModifierChainNode {
        E element;
    }

    /** The node create() hands this element to; an element making another kind of node overrides create and update instead. */
    protected Node newNode() {
        throw new UnsupportedOperationException(getClass().getName());
    }

    @Override
    public NodeBase create() {
        Node node = newNode();
        node.element = this;
        return node;
    }

    @Override
    public void update(ModifierChainNode node) {
        ((Node) node).element = this;
        node.invalidateDraw();
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && Arrays.deepEquals(((ValueElement) other).key, key);
    }

    @Override
    public int hashCode() {
        return Arrays.deepHashCode(key);
    }
}
