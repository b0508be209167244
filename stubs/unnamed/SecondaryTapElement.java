// Stand-in for the tap gesture modifier CommonUtilsKt adds as SecondaryTapElement: its node (TapGestureNode,
// mode SECONDARY) calls onGesture with the position of a secondary tap (a tap with Ctrl held).
package unnamed;

public final class SecondaryTapElement extends DisappearingItemsBase {
    public final KeyFunction onGesture;

    public SecondaryTapElement(KeyFunction onGesture) {
        this.onGesture = onGesture;
    }

    @Override
    public NodeBase create() {
        return new TapGestureNode(TapGestureNode.SECONDARY, onGesture);
    }

    @Override
    public void update(ModifierChainNode node) {
        ((TapGestureNode) node).onGesture = onGesture;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SecondaryTapElement && (((SecondaryTapElement) other).onGesture == onGesture);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(onGesture);
    }
}
