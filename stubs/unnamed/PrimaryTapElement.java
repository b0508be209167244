// Stand-in for the tap gesture modifier CommonUtilsKt adds as PrimaryTapElement: its node (TapGestureNode,
// mode PRIMARY) calls onGesture with the position of a tap (press and release inside).
package unnamed;

public final class PrimaryTapElement extends DisappearingItemsBase {
    public final KeyFunction onGesture;

    public PrimaryTapElement(KeyFunction onGesture) {
        this.onGesture = onGesture;
    }

    @Override
    public NodeBase create() {
        return new TapGestureNode(TapGestureNode.PRIMARY, onGesture);
    }

    @Override
    public void update(ModifierChainNode node) {
        ((TapGestureNode) node).onGesture = onGesture;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PrimaryTapElement && (((PrimaryTapElement) other).onGesture == onGesture);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(onGesture);
    }
}
