// Stand-in for kotlin.sequences.Sequence(iterator factory) under the name NodeSequence: each
// iterator() call makes a new iterator from the factory.
package unnamed;

import java.util.Iterator;

public final class NodeSequence implements Iterable<Object> {
    private final kotlin.jvm.functions.Function0<? extends Iterator<Object>> factory;

    public NodeSequence(kotlin.jvm.functions.Function0<? extends Iterator<Object>> factory) {
        this.factory = factory;
    }

    @Override
    public Iterator<Object> iterator() {
        return factory.invoke();
    }
}
