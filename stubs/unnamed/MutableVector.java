// Stand-in for the Compose runtime's MutableVector: a growable array
// used as a stack of modifier nodes; b adds at the end, k removes at an index, h is the size.
package unnamed;

import java.util.Arrays;

public final class MutableVector {
    public Object[] a;
    public int h;

    public MutableVector(Object[] content) {
        this.a = content;
    }

    /** add: appends element. */
    public boolean b(Object element) {
        if (h == a.length) {
            a = Arrays.copyOf(a, Math.max(16, a.length * 2));
        }
        a[h++] = element;
        return true;
    }

    /** removeAt: the element at index, taken out (the ones after it move down). */
    public Object k(int index) {
        Object removed = a[index];
        System.arraycopy(a, index + 1, a, index, h - index - 1);
        a[--h] = null;
        return removed;
    }
}
