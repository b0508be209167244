// Stand-in for the collector of a predictive-back gesture's events (the navigation host's back
// handler): while more than one entry is on the back stack, each event marks the transition in
// progress and puts the gesture's progress (0..1) in the progress state.
package unnamed;

import kotlin.coroutines.Continuation;

public final class BackProgressCollector implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public final MutableState entries;
    public final MutableState inTransition;
    public final MutableFloatState progress;

    public BackProgressCollector(MutableState entries, MutableState inTransition, MutableFloatState progress) {
        this.entries = entries;
        this.inTransition = inTransition;
        this.progress = progress;
    }

    @Override
    public Object emit(Object event, Continuation<? super kotlin.Unit> continuation) {
        if (((java.util.List<?>) entries.getValue()).size() > 1) {
            inTransition.setValue(Boolean.TRUE);
            progress.setFloatValue(progressOf(event));
        }
        return kotlin.Unit.INSTANCE;
    }

    private static float progressOf(Object event) {
        if (event instanceof android.window.BackEvent) {
            return ((android.window.BackEvent) event).getProgress();
        }
        if (event instanceof Number) {
            return ((Number) event).floatValue();
        }
        return 0.0f;
    }
}
