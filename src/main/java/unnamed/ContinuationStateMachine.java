/*
 * A continuation frame for StateMachine that records the resumed value, flags labelBits and
 * re-enters owner.process with itself, carrying the stateFlow and pending fields across that call.
 */
package unnamed;

public final class ContinuationStateMachine extends SuspendFunctionFrame {

    public StateMachine stateFlow;
    public StateCell pending;
    public Object result;
    public final StateMachine owner;
    public int labelBits;

    public ContinuationStateMachine(StateMachine stateMachine, SuspendFunctionFrame completion) {
        super(completion);
        this.owner = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, keeping the low label bits, so 1 becomes 0x80000001; this is
        // done before process reads the frame.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
