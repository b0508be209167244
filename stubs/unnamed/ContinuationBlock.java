// Stand-in for the suspend block SwitchTask kind 15 launches (kind 17): it calls the callback.
package unnamed;

public final class ContinuationBlock extends SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final Continuation callback;
    public final int kind;

    public ContinuationBlock(Continuation callback, KotlinContinuation continuation, int kind) {
        super(2, continuation);
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ContinuationBlock) create((KotlinContinuation) continuation, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public KotlinContinuation create(KotlinContinuation completion, Object value) {
        return new ContinuationBlock(callback, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // The callback's result is discarded, and the block finishes in one step without
        // suspending.
        callback.invoke(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
