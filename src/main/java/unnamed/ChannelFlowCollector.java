/*
 * Wraps a source flow so that collecting runs that flow's own collect with the same collector.
 * create builds a new instance over the same flow with the given context, capacity and overflow
 * mode.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;

public final class ChannelFlowCollector extends AbstractChannelFlow {

    public ChannelFlowCollector(SourceFlow flow, CoroutineContext context, int capacity, SuspendMode onBufferOverflow) {
        super(flow, context, capacity, onBufferOverflow);
    }

    @Override
    public final BaseChannelFlow create(CoroutineContext context, int capacity, SuspendMode onBufferOverflow) {
        return new ChannelFlowCollector(this.flow, context, capacity, onBufferOverflow);
    }

    @Override
    public final SourceFlow getFlow() {
        return this.flow;
    }

    @Override
    public final Object collect(FlowCollector<Object> collector, Continuation continuation) {
        Object consumed = this.flow.collect(collector, continuation);
        // The suspended marker is passed back unchanged so the caller suspends; any other result
        // of the inner collect is reported as Unit.
        return consumed == CoroutineIntrinsics.COROUTINE_SUSPENDED ? consumed : Unit.INSTANCE;
    }
}
