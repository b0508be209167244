/*
 * Continuation for owner.d: each resume stores the result, sets the sign bit of label and calls
 * owner.d again with two null arguments and this object, returning whatever that call returns.
 */
package unnamed;

public final class ResumeContinuation extends BaseContinuation {
    public final BackHandlerSuspendOwner owner;
    public PendingBackEvent pending;
    public Object result;
    public int label;
    public SuspendResultHolder resultHolder;

    public ResumeContinuation(final BackHandlerSuspendOwner platformBackHandler, final BaseContinuation completion) {
        super(completion);
        this.owner = platformBackHandler;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.d(null, null, this);
    }
}
