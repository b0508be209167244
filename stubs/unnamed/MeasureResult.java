// Stand-in for Compose's MeasureResult: the measured size, alignment lines, rulers and the block
// that places the children. The alignment lines are named getAlignmentLines or getAttributes by
// implementors; each defaults to the other.
package unnamed;

import java.util.Map;

public interface MeasureResult extends MeasureResultSize {
    int getWidth();

    int getHeight();

    default Map getAlignmentLines() {
        return getAttributes();
    }

    default Map getAttributes() {
        return getAlignmentLines();
    }

    void placeChildren();

    default RulerProvider getRulers() {
        return null;
    }

    /** The rulers block, for results made from one. */
    default Continuation getPrimary() {
        return null;
    }

    default Block getPlacementBlock() {
        return null;
    }

    default Block getLookaheadPlacementBlock() {
        return null;
    }
}
