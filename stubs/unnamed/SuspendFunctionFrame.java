// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl: a suspend
// function's frame whose step is invokeSuspend.
package unnamed;

public abstract class SuspendFunctionFrame extends BaseContinuation {
    public SuspendFunctionFrame(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    /** One step of the state machine. */
    @Override
    public abstract Object invokeSuspend(Object result);
}
