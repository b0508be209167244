// Stand-in for kotlinx.coroutines.flow.Flow under the name SourceFlow: it is that interface. The code
// also collects with its own Continuation name, and re-enters a collect state machine
// from its frame (SourceFlowCollectFrame) with collect(frame).
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public interface SourceFlow extends kotlinx.coroutines.flow.Flow<Object> {
    default Object collect(FlowCollector<Object> collector, Continuation continuation) {
        return collect(collector, Continuations.toKotlin(continuation));
    }

    /** Re-entry of this flow's collect state machine from its frame (SourceFlowCollectFrame). */
    Object collect(BaseContinuation frame);
}
