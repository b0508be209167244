// Stand-in for kotlinx.coroutines.flow's buffering operator (ChannelFlowOperatorImpl) under the name
// BufferingFlow: collects its upstream in a producer coroutine through a channel of the given
// capacity and overflow strategy (handed on to kotlinx.coroutines' Flow.buffer and flowOn), and
// fuses further buffer settings into itself.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class BufferingFlow implements FusibleSource {
    public final Flow<Object> upstream;
    public final CoroutineContext context;
    public final int capacity;
    public final OverflowStrategy strategy;

    public BufferingFlow(Flow<Object> upstream, CoroutineContext context, int capacity, OverflowStrategy strategy) {
        this.upstream = upstream;
        this.context = context;
        this.capacity = capacity;
        this.strategy = strategy;
    }

    @Override
    public Flow<Object> fuse(CoroutineContext context, int capacity, OverflowStrategy strategy) {
        int newCapacity = capacity;
        OverflowStrategy newStrategy = strategy;
        if (strategy == OverflowStrategy.SUSPEND) {
            newStrategy = this.strategy;
            if (this.capacity == -2) {
                newCapacity = capacity;
            } else if (capacity == -2) {
                newCapacity = this.capacity;
            } else {
                int sum = this.capacity + capacity;
                newCapacity = sum >= 0 ? sum : Integer.MAX_VALUE;
            }
        }
        return new BufferingFlow(upstream, context.plus(this.context), newCapacity, newStrategy);
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        Flow<Object> flow = FlowKt.buffer(upstream, capacity, ((SuspendMode) strategy).toBufferOverflow());
        if (context != EmptyCoroutineContext.INSTANCE && context != EmptyElement.INSTANCE) {
            flow = FlowKt.flowOn(flow, context);
        }
        return flow.collect(collector, continuation);
    }
}
