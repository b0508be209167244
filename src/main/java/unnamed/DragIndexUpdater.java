/*
 * Runs for each pointer change while a drag crosses an index picker. It asks lookup for the index
 * at the pointer's position, using the shared store, the query and the low-to-high bounds. It
 * writes that index to valueState, then consumes the change.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** While a pointer drags over an index picker: stores the index under it (-1 for none) in valueState. */
public final class DragIndexUpdater implements Function1<PointerChange, Unit> {
    final IndexStore store;
    final IndexLookup lookup;
    final float query;
    final float low;
    final float high;
    final ValueHolder valueState;

    public DragIndexUpdater(IndexStore store, IndexLookup lookup, float query, float low, float high, ValueHolder valueState) {
        this.store = store;
        this.lookup = lookup;
        this.query = query;
        this.low = low;
        this.high = high;
        this.valueState = valueState;
    }

    @Override
    public Unit invoke(PointerChange change) {
        int index = lookup.indexAt(change.getPosition(), store, query, low, high);
        // Any negative lookup result becomes -1, so readers of valueState only need to test one
        // value for "no index".
        valueState.setValue(index >= 0 ? index : -1);
        // Consumed so that other pointer handlers see this change as already used.
        change.consume();
        return Unit.INSTANCE;
    }
}
