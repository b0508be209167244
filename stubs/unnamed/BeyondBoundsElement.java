// Stand-in for Compose foundation's LazyLayoutBeyondBoundsModifierElement: puts a NoneResult node
// (the beyond-bounds node) for the list's state, info and axis into the chain.
package unnamed;

public final class BeyondBoundsElement extends ValueElement {
    public final BeyondBoundsState state;
    public final BeyondBoundsInfo info;
    public final ScrollAxis axis;

    public BeyondBoundsElement(BeyondBoundsState state, BeyondBoundsInfo info, ScrollAxis axis) {
        super(state, info, axis);
        this.state = state;
        this.info = info;
        this.axis = axis;
    }

    @Override
    public NodeBase create() {
        return new NoneResult(state, info, axis);
    }

    @Override
    public void update(ModifierChainNode node) {
        NoneResult beyondBounds = (NoneResult) node;
        beyondBounds.state = state;
        beyondBounds.beyondBoundsInfo = info;
        beyondBounds.orientation = axis;
    }
}
