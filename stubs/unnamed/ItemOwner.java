// Stand-in for Compose foundation's LazyLayoutMeasureScope under the name ItemOwner: the measure
// scope of a lazy layout (scope) and the measuring of an item's content: the measurables of the
// item at an index (contentOf) are each measured under the given constraints.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntFunction;

public class ItemOwner {
    public final LayoutScope scope;
    public final IntFunction<List<? extends Measurable>> contentOf;

    public ItemOwner(LayoutScope scope, IntFunction<List<? extends Measurable>> contentOf) {
        this.scope = scope;
        this.contentOf = contentOf;
    }

    /** The placeables of the item at index, measured under constraints. */
    public List<Placeable> measure(int index, long constraints) {
        List<? extends Measurable> measurables = contentOf.apply(index);
        List<Placeable> placeables = new ArrayList<>(measurables.size());
        for (Measurable measurable : measurables) {
            placeables.add(measurable.measure(constraints));
        }
        return placeables;
    }
}
