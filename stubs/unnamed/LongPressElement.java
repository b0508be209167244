// Stand-in for the tap gesture modifier CommonUtilsKt adds as LongPressElement: its node (TapGestureNode,
// mode LONG_PRESS) calls onGesture with the position of a long press.
package unnamed;

public final class LongPressElement extends DisappearingItemsBase {
    public final KeyFunction onGesture;

    public LongPressElement(KeyFunction onGesture) {
        this.onGesture = onGesture;
    }

    @Override
    public NodeBase create() {
        return new TapGestureNode(TapGestureNode.LONG_PRESS, onGesture);
    }

    @Override
    public void update(ModifierChainNode node) {
        ((TapGestureNode) node).onGesture = onGesture;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LongPressElement && (((LongPressElement) other).onGesture == onGesture);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(onGesture);
    }
}
