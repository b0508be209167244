// Stand-in for Compose foundation's LazyLayoutBeyondBoundsModifierElement: puts a NoneResult node
// (the beyond-bounds node) for the list's state, info and axis into the chain.
package unnamed;

import java.util.Objects;

public final class BeyondBoundsElement extends DisappearingItemsBase {
    public final BeyondBoundsState state;
    public final BeyondBoundsInfo info;
    public final ScrollAxis axis;

    public BeyondBoundsElement(BeyondBoundsState state, BeyondBoundsInfo info, ScrollAxis axis) {
        this.state = state;
        this.info = info;
        this.axis = axis;
    }

    @Override
    public NodeBase create() {
        return new NoneResult(state, info, axis);
    }

    @Override
    public void update(Element2 node) {
        NoneResult beyondBounds = (NoneResult) node;
        beyondBounds.state = state;
        beyondBounds.beyondBoundsInfo = info;
        beyondBounds.orientation = axis;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BeyondBoundsElement)) {
            return false;
        }
        BeyondBoundsElement element = (BeyondBoundsElement) other;
        return Objects.equals(element.state, state) && Objects.equals(element.info, info) && element.axis == axis;
    }

    @Override
    public int hashCode() {
        return (Objects.hashCode(state) * 31 + Objects.hashCode(info)) * 31 + axis.hashCode();
    }
}
