// Stand-in for an empty persistent set under the name ImmutableSet (Layouts.EMPTY_SET): a set with
// no elements that cannot be changed.
package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

public final class ImmutableSet extends AbstractSet<Object> {
    public ImmutableSet() {
    }

    @Override
    public Iterator<Object> iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
