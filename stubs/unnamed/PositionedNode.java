// Stand-in for a node that moves its content by an offset drawn through a graphics layer (the
// offset as a packed value, and the state of an animated offset holding a PackedOffset).
package unnamed;

public class PositionedNode extends ModifierChainNode {
    public long offset;
    public ValueHolder offsetState;

    public long getOffset() {
        return offset;
    }
}
