// Stand-in for a slot holding a state (value) whose value is a SlotEntry or null: CleanupTask kind 7
// takes the entry's key out of its scope when disposed.
package unnamed;

public class Slot {
    public ValueAccessor value;

    public Slot(ValueAccessor value) {
        this.value = value;
    }
}
