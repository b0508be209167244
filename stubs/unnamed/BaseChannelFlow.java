// Stand-in for kotlinx.coroutines.flow.internal.ChannelFlow under the name BaseChannelFlow: a flow
// with a context, a buffer capacity and an overflow mode; fuse merges another operator's into it.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;

public abstract class BaseChannelFlow implements kotlinx.coroutines.flow.Flow<Object> {
    public static final int OPTIONAL_CHANNEL = -3;
    public static final int BUFFERED = -2;

    public final CoroutineContext context;
    public final int capacity;
    public final SuspendMode onBufferOverflow;

    public BaseChannelFlow(CoroutineContext context, int capacity, SuspendMode onBufferOverflow) {
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
    }

    /** The same flow with other context, capacity and overflow mode. */
    public abstract BaseChannelFlow create(CoroutineContext context, int capacity, SuspendMode onBufferOverflow);

    public abstract Object collect(FlowCollector<Object> collector, Continuation continuation);

    @Override
    @SuppressWarnings("unchecked")
    public Object collect(kotlinx.coroutines.flow.FlowCollector<? super Object> collector, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return collect((FlowCollector<Object>) collector, Continuations.toCode(continuation));
    }

    /** Merges an operator applied on top: its context goes before this one's, capacities add. */
    public BaseChannelFlow fuse(CoroutineContext context, int capacity, SuspendMode onBufferOverflow) {
        CoroutineContext newContext = context.plus(this.context);
        int newCapacity;
        SuspendMode newOverflow;
        if (onBufferOverflow != SuspendMode.SUSPEND) {
            newCapacity = capacity;
            newOverflow = onBufferOverflow;
        } else {
            if (this.capacity == OPTIONAL_CHANNEL) {
                newCapacity = capacity;
            } else if (capacity == OPTIONAL_CHANNEL) {
                newCapacity = this.capacity;
            } else if (this.capacity == BUFFERED) {
                newCapacity = capacity;
            } else if (capacity == BUFFERED) {
                newCapacity = this.capacity;
            } else {
                int sum = this.capacity + capacity;
                newCapacity = sum >= 0 ? sum : Integer.MAX_VALUE;
            }
            newOverflow = this.onBufferOverflow;
        }
        if (newContext.equals(this.context) && newCapacity == this.capacity && newOverflow == this.onBufferOverflow) {
            return this;
        }
        return create(newContext, newCapacity, newOverflow);
    }
}
