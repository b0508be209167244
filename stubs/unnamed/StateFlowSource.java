// Stand-in for kotlinx.coroutines.flow.StateFlowImpl as its slots (ClaimPermit) name it: the current
// value, and one ClaimPermit per collector.
package unnamed;

public class StateFlowSource extends SlotAllocator {
    private volatile Object value;

    public StateFlowSource(Object initial) {
        this.value = initial;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    @Override
    protected AbstractSlot createSlot() {
        return new ClaimPermit();
    }
}
