// Stand-in for the iterator over a navigation graph's child destinations (NavGraph.iterator())
// under the name DestinationIterator; remove takes the child out of the graph.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class DestinationIterator implements Iterator<Object> {
    private final NodeArray nodes;
    private int index = -1;
    private boolean wentToNext;

    public DestinationIterator(NodeArray nodes) {
        this.nodes = nodes;
    }

    @Override
    public boolean hasNext() {
        return index + 1 < nodes.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        wentToNext = true;
        return nodes.valueAt(++index);
    }

    @Override
    public void remove() {
        if (!wentToNext) {
            throw new IllegalStateException("You must call next() before you can remove an element");
        }
        nodes.removeAt(index--);
        wentToNext = false;
    }
}
