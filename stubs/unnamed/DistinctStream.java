// Stand-in for kotlinx.coroutines.flow's DistinctFlowImpl under the name CommonUtilsKt uses: the
// upstream flow without values equal to the one before (distinctUntilChanged).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class DistinctStream implements Flow<Object> {
    public final Flow<Object> upstream;

    public DistinctStream(Flow<Object> upstream) {
        this.upstream = upstream;
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(upstream).collect(collector, continuation);
    }
}
