// Stand-in for the composition trace builder made over a slot reader or writer (see NodeCollector).
package unnamed;

public final class ArrayListBuilder extends NodeCollector {
    public final FlatSlotView slots;

    public ArrayListBuilder(FlatSlotView slots) {
        this.slots = slots;
    }
}
