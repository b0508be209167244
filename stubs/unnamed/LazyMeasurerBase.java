// Stand-in for Compose foundation's LazyGridMeasuredItemProvider under the name LazyMeasurerBase: it
// measures the item at an index (its content's placeables, through the lazy layout's measure
// scope, ItemOwner) and hands them to measure, which the subclass writes to make the measured item.
package unnamed;

import java.util.List;

public abstract class LazyMeasurerBase {
    /** The number of lanes (grid columns or rows) the subclass's items are laid across. */
    public final int lanes;

    protected LazyMeasurerBase(int lanes) {
        this.lanes = lanes;
    }

    /** The measured item at index, laid in the lanes from start to end, under constraints. */
    public abstract LazyMeasureResult measure(int index, int start, int end, long constraints);

    /** The placeables of the item at index, its content measured under constraints. */
    public List measurePlaceables(ItemOwner owner, int index, long constraints) {
        return owner.measure(index, constraints);
    }
}
