// Stand-in for kotlinx.coroutines.flow.internal.ChannelFlowOperator under the name
// AbstractChannelFlow: a channel flow over an upstream flow.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class AbstractChannelFlow extends BaseChannelFlow {
    public final SourceFlow flow;

    public AbstractChannelFlow(SourceFlow flow, CoroutineContext context, int capacity, SuspendMode onBufferOverflow) {
        super(context, capacity, onBufferOverflow);
        this.flow = flow;
    }

    /** The upstream flow. */
    public abstract SourceFlow getFlow();
}
