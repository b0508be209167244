// Stand-in for the suspend lambda MultiAction kind 1 launches: it runs the block.
package unnamed;

/**
 * Suspend lambda: a failed result is rethrown, otherwise block runs once and Unit returns without
 * suspending.
 */
public final class RunBlockSuspendLambda extends SuspendLambdaBase implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 block;
    public final int kind;

    public RunBlockSuspendLambda(kotlin.jvm.functions.Function0 block, KotlinContinuation completion, int kind) {
        super(2, completion);
        this.block = block;
        this.kind = kind;
    }

    @Override
    public KotlinContinuation create(KotlinContinuation completion, Object value) {
        return new RunBlockSuspendLambda(block, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((RunBlockSuspendLambda) create((KotlinContinuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        block.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
