// Stand-in for what a Slot's state holds, under the name SlotEntry: the key it was registered under.
package unnamed;

public class SlotEntry {
    public final Key key;

    public SlotEntry(Key key) {
        this.key = key;
    }
}
