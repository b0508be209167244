// Stand-in for Compose's MutableVector under the name SlotIdVector: a growable array whose backing
// array (content) callers may read and write directly.
package unnamed;

import java.util.Arrays;

public final class SlotIdVector {
    public Object[] content;
    public int size;

    public SlotIdVector() {
        this(new Object[16]);
    }

    public SlotIdVector(Object[] content) {
        this.content = content;
    }

    public int getSize() {
        return size;
    }

    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
        }
        return content[index];
    }

    public void add(Object element) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = element;
    }

    public void add(int index, Object element) {
        add(null);
        System.arraycopy(content, index, content, index + 1, size - 1 - index);
        content[index] = element;
    }

    public Object removeAt(int index) {
        Object old = get(index);
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return old;
    }

    public void clear() {
        Arrays.fill(content, 0, size, null);
        size = 0;
    }

    /** The first index of element (equals), or -1. */
    public int indexOf(Object element) {
        for (int i = 0; i < size; i++) {
            if (ObjectUtils.areEqual(content[i], element)) {
                return i;
            }
        }
        return -1;
    }

    public boolean contains(Object element) {
        return indexOf(element) >= 0;
    }
}
