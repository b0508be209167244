// Stand-in for kotlin's EmptyList singleton under the name EmptyValues: the empty read-only list
// (the class is itself a List, as Kotlin's EmptyList is).
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class EmptyValues extends java.util.AbstractList implements RandomAccess, java.io.Serializable {
    private EmptyValues() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }

    public static final EmptyValues EMPTY_LIST = new EmptyValues();

    public static final List EMPTY = EMPTY_LIST;
}
