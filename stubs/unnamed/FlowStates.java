package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Stand-in for the Compose runtime's collectAsState: a remembered state holding the flow's
 * latest value (initial until the first one comes), collected on the main looper while the
 * call stays in the composition; a different flow restarts the collection.
 */
public final class FlowStates {
    private FlowStates() {
    }

    static final class Collection implements RememberObserver {
        final Flow<?> flow;
        final SnapshotMutableState state;
        Job job;

        Collection(Flow<?> flow, SnapshotMutableState state) {
            this.flow = flow;
            this.state = state;
        }

        @Override
        public void onRemembered() {
            Flow<?> each = FlowKt.onEach(flow, new kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>() {
                @Override
                public Object invoke(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> c) {
                    state.setValue(value);
                    return kotlin.Unit.INSTANCE;
                }
            });
            job = FlowKt.launchIn(each, CoroutineScopeKt.CoroutineScope(CompositionCoroutineScope.MAIN));
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(null);
                job = null;
            }
        }
    }

    public static SnapshotMutableState collectAsState(Object flow, Object initial, Composer composer, int changed, int defaults) {
        Object slot = composer.rememberedValue();
        if (slot == Marker.EMPTY) {
            slot = new SnapshotMutableState(initial);
            composer.updateRememberedValue(slot);
        }
        SnapshotMutableState state = (SnapshotMutableState) slot;
        boolean flowChanged = composer.changed(flow);
        Object collection = composer.rememberedValue();
        if (flowChanged || collection == Marker.EMPTY) {
            composer.updateRememberedValue(new Collection((Flow<?>) flow, state));
        }
        return state;
    }

    /** collectAsState of a flow without an initial value: a StateFlow starts from its value, any other from null. */
    public static SnapshotMutableState collectAsState(Object flow, Composer composer) {
        Object initial = flow instanceof StateFlow ? ((StateFlow<?>) flow).getValue() : null;
        return collectAsState(flow, initial, composer, 0, 0);
    }
}
