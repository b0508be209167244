// Stand-in for androidx.collection's IntList under the name IntSequence: ints in values[0, size).
package unnamed;

public class IntSequence {
    public int[] values;
    public int size;

    public IntSequence(int[] values, int size) {
        this.values = values;
        this.size = size;
    }

    public int get(int index) {
        if (index < 0 || index >= size) {
            Errors.indexOutOfBounds("Index " + index + " must be in 0.." + (size - 1));
        }
        return values[index];
    }
}
