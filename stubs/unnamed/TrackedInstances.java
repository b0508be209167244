// Stand-in for the Compose runtime's MutableObjectIntMap as a recompose scope keeps its read
// instances, under the name TrackedInstances: an IdentityBag that keeps its metadata (one control
// byte per slot in groups of eight: below 0x80 for a full slot, 0x80 for an empty one, and one
// group more than the slots need) up to date on every change.
package unnamed;

public class TrackedInstances extends IdentityBag {
    public TrackedInstances() {
        refresh();
    }

    private void refresh() {
        int capacity = keys.length;
        int groups = (capacity + 1 + 7) / 8 + 1;
        long[] bytes = new long[groups];
        java.util.Arrays.fill(bytes, 0x8080808080808080L);
        for (int index = 0; index < capacity; index++) {
            if (keys[index] != null) {
                bytes[index >> 3] &= ~(0xffL << ((index & 7) * 8));
            }
        }
        metadata = bytes;
    }

    @Override
    public void set(int value, Object key) {
        super.set(value, key);
        refresh();
    }

    @Override
    public void remove(int index) {
        super.remove(index);
        refresh();
    }

    @Override
    public void clear() {
        super.clear();
        refresh();
    }
}
