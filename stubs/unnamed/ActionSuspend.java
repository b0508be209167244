// Stand-in for R8-merged suspend lambdas launched by ActionDispatcher under the name ActionSuspend:
// kind 6 hands the command to the navigation host, kind 28 has the controller show the target;
// each finishes when the call it makes does.
package unnamed;

public final class ActionSuspend extends SuspendLambdaBase implements kotlin.jvm.functions.Function2 {
    public final Object first;
    public final Object second;
    public final int kind;
    private int label;

    public ActionSuspend(Object first, Object second, KotlinContinuation completion, int kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public KotlinContinuation create(KotlinContinuation completion, Object value) {
        return new ActionSuspend(first, second, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ActionSuspend) create((KotlinContinuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label == 0) {
            kotlin.ResultKt.throwOnFailure(result);
            label = 1;
            Object outcome = kind == 6 ? ((NavigationHost) second).execute((Command) first, this)
                    : ((Controller) first).show((Target) second, this);
            if (outcome == SuspendMarker.COROUTINE_SUSPENDED) {
                return outcome;
            }
            return kotlin.Unit.INSTANCE;
        }
        kotlin.ResultKt.throwOnFailure(result);
        return kotlin.Unit.INSTANCE;
    }
}
