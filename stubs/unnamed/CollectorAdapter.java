// A kotlinx FlowCollector seen as the code's Collector: emit hands each value on.
package unnamed;

public final class CollectorAdapter implements Collector {
    public final kotlinx.coroutines.flow.FlowCollector<Object> delegate;

    public CollectorAdapter(kotlinx.coroutines.flow.FlowCollector<Object> delegate) {
        this.delegate = delegate;
    }

    @SuppressWarnings("unchecked")
    public static Collector of(kotlinx.coroutines.flow.FlowCollector<?> collector) {
        return collector instanceof Collector ? (Collector) collector : new CollectorAdapter((kotlinx.coroutines.flow.FlowCollector<Object>) collector);
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return delegate.emit(value, continuation);
    }
}
