// Stand-in for the Compose runtime's Updater calls of an inlined layout node, under the name
// SerialKind (ReaderUtils2's settings screens): set a node property through its setter when
// inserting or when the value changed (see NodeUpdater).
package unnamed;

public final class SerialKind {
    private SerialKind() {
    }

    /** Updater.set: setter(node, value) when inserting or when value differs from the remembered one. */
    public static void updateNode(Object setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    /** The composite key hash was applied by updateNode; this is NodeUpdater.applyKeyHash. */
    public static void reconcileKeyHash(Composer composer) {
        NodeUpdater.applyKeyHash(composer);
    }

    /** kotlinx.serialization's kinds as SwitchTask kind 5 compares them: a plain kind, and CLASS. */
    public static final SerialKind DEFAULT = new SerialKind();
    public static final SerialKind CLASS = new SerialKind();

    /**
     * Compose animation-core's AnimationState.animateTo(target, spring(), sequentialAnimation,
     * block) with its defaults mask (bit 2: the default spring): a critically damped spring of
     * stiffness 1500 from the state's value and velocity to target, run frame by frame (16 ms
     * apart) without waiting; after each frame block(state) runs, and may stop the run
     * (state.cancelAnimation()) or throw to leave it. The value ends at target unless stopped.
     */
    public static void animateTo(AnimationState state, float target, Object spec, boolean sequential, Object block, int defaults) {
        double omega = Math.sqrt(1500.0);
        double x0 = state.animValue - target;
        double v0 = state.velocity;
        state.running = true;
        try {
            for (int frame = 1; frame <= 10000 && state.running; frame++) {
                double t = frame * 0.016;
                double decay = Math.exp(-omega * t);
                double x = (x0 + (v0 + omega * x0) * t) * decay;
                double v = (v0 - omega * (v0 + omega * x0) * t) * decay;
                boolean done = Math.abs(x) < 0.01 && Math.abs(v) < 0.01;
                state.animValue = done ? target : (float) (target + x);
                state.velocity = done ? 0.0F : (float) v;
                if (block != null) {
                    Functions.invoke1(block, state);
                }
                if (done) {
                    break;
                }
            }
        } finally {
            state.running = false;
        }
    }
}
