/*
 * A resumable frame for SourceFlow.collect. invokeSuspend stores the resume result, sets the top
 * bit of label, and calls collect again with this frame, so collect can continue from the state
 * saved in label and context.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public final class SourceFlowCollectFrame extends BaseContinuation
{
    public final SourceFlow owner;
    public Object result;
    public FlowCollector<Object> context;
    public int label;
    
    public SourceFlowCollectFrame(final SourceFlow owner, final BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit makes label negative. For example, a label of 1 becomes 0x80000001
        // while the lower bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(this);
    }
}
