// Stand-in for Compose UI's NodeCoordinator (its alignment-line side) under the name
// LayoutNodeWrapper: a layer of a node, its measure result's alignment lines, its placement and the
// flags used while it is re-placed to read a line.
package unnamed;

import java.util.Map;

public abstract class LayoutNodeWrapper implements LayoutCoordinatesBase {
    /** A measure result's alignment lines. */
    public interface MeasureResultLines {
        Map<AlignmentLineKey, Integer> alignmentLines();
    }

    public boolean isShallowPlacing;
    public boolean isPlacingForAlignment;

    /** The layer inside this one, or null. */
    public abstract LayoutNodeWrapper wrappedChild();

    public abstract MeasureResultLines measureResult();

    /** The position of line in this layer, or Integer.MIN_VALUE when undefined. */
    public abstract int alignmentPositionOf(AlignmentLineKey line);

    /** Places this layer again at its last position. */
    public abstract void replace();

    /** Its position, x high and y low. */
    public abstract long position();

    public abstract UiNode layoutNode();
}
