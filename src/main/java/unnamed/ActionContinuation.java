/*
 * Runs one of two actions on a shared target as a coroutine body. invoke builds a fresh copy
 * through create, bound to the given completion, and runs that copy's invokeSuspend with Unit.
 * invokeSuspend first checks the incoming result. It then calls prepare for branches 0, 3 and 6,
 * or finish for every other branch, and returns Unit. The branch number is fixed at construction
 * and carried into each copy, except that values outside 0 to 6 become 7.
 */
package unnamed;

public final class ActionContinuation extends SuspendLambdaBase implements ClickHandler {
    /**
     * Selects the action: 0, 3 and 6 mean prepare; 1, 2, 4, 5 and any other value mean finish.
     */
    public final int branch;
    public final ActionTarget target;

    public ActionContinuation(ActionTarget target, KotlinContinuation completion, int branch) {
        // The 2 matches the two arguments that invoke takes.
        super(2, completion);
        this.branch = branch;
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int currentBranch = this.branch;
        Object unit = kotlin.Unit.INSTANCE;
        switch (currentBranch) {
            case 0:
                // The check comes before the target call in every branch, so the action runs only
                // after the incoming result has passed it.
                ComposeUtils2.throwIfFailure(result);
                target.prepare();
                return unit;
            case 1:
                ComposeUtils2.throwIfFailure(result);
                target.finish();
                return kotlin.Unit.INSTANCE;
            case 2:
                ComposeUtils2.throwIfFailure(result);
                target.finish();
                return kotlin.Unit.INSTANCE;
            case 3:
                ComposeUtils2.throwIfFailure(result);
                target.prepare();
                return kotlin.Unit.INSTANCE;
            case 4:
                ComposeUtils2.throwIfFailure(result);
                target.finish();
                return kotlin.Unit.INSTANCE;
            case 5:
                ComposeUtils2.throwIfFailure(result);
                target.finish();
                return kotlin.Unit.INSTANCE;
            case 6:
                ComposeUtils2.throwIfFailure(result);
                target.prepare();
                return kotlin.Unit.INSTANCE;
            default:
                ComposeUtils2.throwIfFailure(result);
                target.finish();
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Copies target and branch into a new instance bound to completion; value is not read.
     * invokeSuspend's default case already handles any number, so collapsing out-of-range branches
     * to 7 keeps the behaviour: branch 9 becomes 7, and both call finish.
     */
    public final KotlinContinuation create(KotlinContinuation completion, Object value) {
        switch (this.branch) {
            case 0:
                return new ActionContinuation(this.target, completion, 0);
            case 1:
                return new ActionContinuation(this.target, completion, 1);
            case 2:
                return new ActionContinuation(this.target, completion, 2);
            case 3:
                return new ActionContinuation(this.target, completion, 3);
            case 4:
                return new ActionContinuation(this.target, completion, 4);
            case 5:
                return new ActionContinuation(this.target, completion, 5);
            case 6:
                return new ActionContinuation(this.target, completion, 6);
        }
        return new ActionContinuation(this.target, completion, 7);
    }

    /**
     * p2 must be the completion and p1 must be an CoroutineScopeHandle, or the casts throw. A fresh instance runs
     * every call, so this one is never resumed twice.
     */
    public final Object invoke(Object p1, Object p2) {
        // Every case makes the same call. The copy keeps this branch (or 7), and whatever its
        // invokeSuspend returns, Unit in each shown branch, is passed back.
        switch (this.branch) {
            case 0:
                return ((ActionContinuation)this.create((KotlinContinuation)p2, (CoroutineScopeHandle)p1)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 1:
                return ((ActionContinuation)this.create((KotlinContinuation)p2, (CoroutineScopeHandle)p1)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 2:
                return ((ActionContinuation)this.create((KotlinContinuation)p2, (CoroutineScopeHandle)p1)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 3:
                return ((ActionContinuation)this.create((KotlinContinuation)p2, (CoroutineScopeHandle)p1)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 4:
                return ((ActionContinuation)this.create((KotlinContinuation)p2, (CoroutineScopeHandle)p1)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 5:
                return ((ActionContinuation)this.create((KotlinContinuation)p2, (CoroutineScopeHandle)p1)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 6:
                return ((ActionContinuation)this.create((KotlinContinuation)p2, (CoroutineScopeHandle)p1)).invokeSuspend(kotlin.Unit.INSTANCE);
        }
        return ((ActionContinuation)this.create((KotlinContinuation)p2, (CoroutineScopeHandle)p1)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
