// Stand-in for the iterator of kotlin's sequence { } builder, under the name SequenceIterator: it yields what the producer gives, in order.
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class SequenceIterator implements Iterator<Object> {
    private final List items;
    private int index;

    public SequenceIterator(List items) {
        this.items = items;
    }

    @Override
    public boolean hasNext() {
        return index < items.size();
    }

    @Override
    public Object next() {
        if (index >= items.size()) {
            throw new NoSuchElementException();
        }
        return items.get(index++);
    }
}
