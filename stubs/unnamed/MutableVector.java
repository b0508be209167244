// Stand-in for the Compose runtime's MutableVector: a growable array whose backing array (content)
// and size callers may read and write directly (a stack of modifier nodes, slot ids, layout nodes).
package unnamed;

import java.util.Arrays;

public final class MutableVector {
    public Object[] content;
    public int size;

    public MutableVector() {
        this(new Object[16]);
    }

    public MutableVector(Object[] content) {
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

    /** add: appends element. */
    public boolean add(Object element) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(16, content.length * 2));
        }
        content[size++] = element;
        return true;
    }

    /** removeAt: the element at index, taken out (the ones after it move down). */
    public Object removeAt(int index) {
        Object removed = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return removed;
    }

    public void add(int index, Object element) {
        add(null);
        System.arraycopy(content, index, content, index + 1, size - 1 - index);
        content[index] = element;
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
