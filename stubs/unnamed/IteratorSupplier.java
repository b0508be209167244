// Stand-in for a merged lambda of iterator factories under the name IteratorSupplier: kind 4 gives
// the iterator over a NodeArray's values (SparseArrayCompat.valueIterator), for a Sequence.
package unnamed;

import java.util.Iterator;

public final class IteratorSupplier implements kotlin.jvm.functions.Function0<Iterator<Object>> {
    public final int kind;
    public final Object source;

    public IteratorSupplier(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator<Object> invoke() {
        NodeArray nodes = (NodeArray) source;
        return new Iterator<Object>() {
            int index;

            @Override
            public boolean hasNext() {
                return index < nodes.size();
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new java.util.NoSuchElementException();
                }
                return nodes.valueAt(index++);
            }
        };
    }
}
