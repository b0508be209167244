// Stand-in for a context object under the name MigrationProgress: a holder of the provider it hands out.
package unnamed;

import java.util.function.Supplier;

public class MigrationProgress {
    public Supplier provider;

    /** A storage migration's progress context: the step shown (status), the fraction of the step
     * done (fraction, 0..1) and the count of migrations finished (progress). */
    public final SnapshotMutableState status = StateFactory.mutableStateOf("");
    public final SnapshotMutableState fraction = StateFactory.mutableStateOf(0.0f);
    public final Counter progress = new Counter();

    /** Sets the fraction of the current step done. */
    public void updateProgress(float value) {
        fraction.setValue(value);
    }

    /** A count kept as state. */
    public static final class Counter {
        public final SnapshotMutableState state = StateFactory.mutableStateOf(0.0f);

        public float current() {
            return ((Number) state.getValue()).floatValue();
        }

        public void update(float value) {
            state.setValue(value);
        }
    }
}
