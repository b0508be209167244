/*
 * An abstract list whose size() asks computeSize each time, so subclasses supply the count and the
 * indexed elements.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class SizedIndexList extends AbstractList implements List, IndexedCollection {

    public SizedIndexList() {
    }

    public abstract int computeSize();

    public abstract Object elementAt(int i);

    @Override
    public final Object remove(int i) {
        return elementAt(i);
    }

    @Override
    public final int size() {
        return computeSize();
    }

    public SizedIndexList(int i) {
    }
}
