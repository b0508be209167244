// Stand-in for androidx.collection's MutableIntList under the name IntArrayList.
package unnamed;

import java.util.Arrays;

public class IntArrayList {
    public int[] content;
    public int size;

    public IntArrayList() {
        this(16);
    }

    public IntArrayList(int capacity) {
        content = new int[capacity];
    }

    public boolean add(int element) {
        if (size == content.length) {
            // Capacity doubles here, at least 4, unlike androidx's MutableIntList, which grows to
            // the larger of the needed size and 1.5 times the old one.
            content = Arrays.copyOf(content, Math.max(4, size * 2));
        }
        content[size++] = element;
        return true;
    }

    public int get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
        }
        return content[index];
    }

}
