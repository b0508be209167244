// Stand-in for androidx.collection's MutableIntList under the name GrowableIntList: an IntSequence
// that grows; content is the same array as values.
package unnamed;

public final class GrowableIntList extends IntSequence {
    public int[] content;

    public GrowableIntList(int initialCapacity) {
        super(new int[Math.max(initialCapacity, 0)], 0);
        this.content = values;
    }

    public void ensureCapacity(int capacity) {
        if (values.length < capacity) {
            values = java.util.Arrays.copyOf(values, Math.max(capacity, values.length * 3 / 2));
            content = values;
        }
    }

    public boolean add(int element) {
        ensureCapacity(size + 1);
        values[size] = element;
        size++;
        return true;
    }
}
