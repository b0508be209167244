/*
 * A resumable frame for Transitioner.run. scope, progress and job hold values across a suspension.
 * invokeSuspend stores the resume result, sets the top bit of label, and re-enters run with null
 * for both ordinary arguments and this frame, so run takes its state from the frame.
 */
package unnamed;

public final class SuspendTransition extends BaseContinuation
{
    public final Transitioner owner;
    public Object result;
    public TransitionScope scope;
    public float progress;
    public Computable job;
    public int label;
    
    public SuspendTransition(final Transitioner owner, final BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The lower bits of label survive the OR, so the saved step can still be read from them.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, null, this);
    }
}
