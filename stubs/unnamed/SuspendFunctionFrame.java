// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl: a suspend
// function's frame whose step (invokeSuspend) is called s.
package unnamed;

public abstract class SuspendFunctionFrame extends BaseContinuation {
    public SuspendFunctionFrame(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    /** One step of the state machine (invokeSuspend). */
    public abstract Object s(Object result);

    @Override
    public Object invokeSuspend(Object result) {
        return s(result);
    }
}
