/*
 * Holds the saved state and resume label of one suspended animation-frame call, and re-enters
 * SuspendFunctions.execute with this frame when resumed.
 */
package unnamed;

public final class AnimateFrame extends BaseContinuation {

    public AnimatedState source;
    public TimedSource timer;
    public Callback scheduler;
    public CodestreamBox owner;
    public Object input;
    public int resumeState;

    @Override
    public final Object resume(Object obj) {
        this.input = obj;
        // Sets the top bit of resumeState and keeps the lower bits as they were.
        this.resumeState |= Integer.MIN_VALUE;
        return SuspendFunctions.execute(null, null, 0L, null, this);
    }

    public AnimateFrame(Completion continuation) {
        super(continuation);
    }
}
