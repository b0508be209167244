/*
 * Continuation frame for SuspendSupport.resume: invokeSuspend saves the result, sets the sign bit
 * of label, and calls resume again with this frame, passing null for scope and target.
 */
package unnamed;

public final class SuspendSupportFrame extends ContinuationBase {
    public ContinuationTarget target;
    public AwaitPointerEventScope state;
    public Object input;
    public int label;
    public SuspendSupportFrame(KotlinContinuation completion) {
        super(completion);
    }
    @Override
    public final Object invokeSuspend(Object result) {
        Object res;
        this.input = result;
        int lab = this.label;
        lab |= Integer.MIN_VALUE;
        this.label = lab;
        res = SuspendSupport.resume((AwaitPointerEventScope)null, (ContinuationTarget)null, (SuspendSupportFrame)this);
        return res;
    }
}
