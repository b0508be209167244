/*
 * A continuation frame that keeps the resumed value, sets the sign bit of labelBits and then hands
 * itself back to the owning ResumeLambda's run method.
 */
package unnamed;

public final class ContinuationState extends SuspendFunctionFrame {

    public SignalHolder continuation;
    public Object result;
    public int labelBits;
    public final ResumeLambda owner;

    public ContinuationState(ResumeLambda resumeLambda, SuspendFunctionFrame completion) {
        super(completion);
        this.owner = resumeLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only bit 31, so the low bits are kept; for example, 2
        // becomes 0x80000002.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
