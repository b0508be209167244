package unnamed;

import java.util.AbstractList;
import java.util.List;

/**
 * The size is recomputed through computeSize on every call, and remove(index) hands on to removeAt,
 * which takes the element out of the list and returns it.
 */
public abstract class SizedIndexList extends AbstractList implements List, IndexedCollection {

    public SizedIndexList() {
    }

    public abstract int computeSize();

    public abstract Object removeAt(int i);

    @Override
    public final Object remove(int i) {
        return removeAt(i);
    }

    @Override
    public final int size() {
        return computeSize();
    }

    public SizedIndexList(int i) {
    }
}
