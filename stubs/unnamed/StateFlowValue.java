// Stand-in for kotlinx.coroutines' StateFlow as navigation's NavigatorState exposes its back stack
// and transitions under the name StateFlowValue: a flow whose current value is state's; collecting
// it collects state.
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.List;

public class StateFlowValue implements StateFlow<Object> {
    public final MutableStateFlow<Object> state;

    public StateFlowValue(Object initial) {
        this.state = StateFlowKt.MutableStateFlow(initial);
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public List<Object> getReplayCache() {
        return state.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, kotlin.coroutines.Continuation completion) {
        return state.collect(collector, completion);
    }
}
