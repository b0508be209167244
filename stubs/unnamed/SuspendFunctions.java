package unnamed;

/** Stand-in for the Compose runtime's Updater (set/update and the key hash) under the name SuspendFunctions (see NodeUpdater). */
public final class SuspendFunctions {
    private SuspendFunctions() {
    }

    public static void set(Object setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void update(Object setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void updateKeyHash(Composer composer, int hash) {
        NodeUpdater.updateCompositeKeyHash(composer, hash);
    }

    public static void updateKeyHash(Composer composer) {
    }

    public static void endSet(Composer composer) {
    }

    public static void initNode(Composer composer) {
    }

    /**
     * Animation-core's animate(state, animation, startTimeNanos, block) as its frame
     * (AnimateFrame) re-enters it: a frame whose resumeState has the sign bit set is a
     * resumption, which finishes with the value it was resumed with. Called afresh, it sets the
     * state's value to the animation's value at the end (time past the end) and stops it.
     */
    public static Object execute(AnimatedState state, TimedSource animation, long startTimeNanos, Callback block, AnimateFrame frame) {
        if (frame != null && (frame.resumeState & Integer.MIN_VALUE) != 0) {
            frame.resumeState &= Integer.MAX_VALUE;
            kotlin.ResultKt.throwOnFailure(frame.input);
            return frame.input;
        }
        if (state != null && animation != null) {
            state.valueState.setValue(animation.valueAt(animation.getEndTime()));
            state.isRunning = false;
            if (block != null) {
                block.invoke(state);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
