/*
 * A single suspend-lambda class that runs one of five fixed actions, chosen by index, against its
 * receiver. Indexes 0 to 3 treat the receiver as an ActionState and clear its active flag, start
 * it, refresh it with its current active flag, or stop it. Any other index treats the receiver as
 * an ActionHandler and calls handle(). create copies the lambda with the same index and receiver
 * and runs it right away. invokeSuspend does the action itself and always returns Unit.
 */
package unnamed;
import kotlin.Unit;

public final class AsyncActionContinuation extends SuspendLambda implements Continuation {
    public final int index;
    public final Object receiver;

    /**
     * The arity passed to the superclass is 1, because create takes exactly one argument, the
     * completion continuation.
     */
    public AsyncActionContinuation(Object obj, KotlinContinuation continuation2, int i) {
        super(1, continuation2);
        this.index = i;
        this.receiver = obj;
    }

    @Override // unnamed.Continuation
    public final Object create(Object obj) {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        KotlinContinuation continuation2 = (KotlinContinuation) obj;
        // Each branch builds a new instance bound to the given completion and runs its body at
        // once, so create returns only after the action has finished.
        switch (index) {
            case 0:
                new AsyncActionContinuation((ActionState) receiver, continuation2, 0).invokeSuspend(unit);
                return unit;
            case 1:
                new AsyncActionContinuation((ActionState) receiver, continuation2, 1).invokeSuspend(unit);
                return unit;
            case 2:
                new AsyncActionContinuation((ActionState) receiver, continuation2, 2).invokeSuspend(unit);
                return unit;
            case 3:
                new AsyncActionContinuation((ActionState) receiver, continuation2, 3).invokeSuspend(unit);
                return unit;
            default:
                // Index 4 and every index other than 0 to 3 land here. The receiver must then be
                // an ActionHandler, or the cast throws.
                new AsyncActionContinuation((ActionHandler) receiver, continuation2, 4).invokeSuspend(unit);
                return unit;
        }
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        switch (index) {
            case 0:
                // throwIfFailure runs first in every branch, so a failed resume result is rethrown
                // before the receiver is touched.
                ComposeUtils2.throwIfFailure(obj);
                ((ActionState) receiver).active = false;
                return unit;
            case 1:
                ComposeUtils2.throwIfFailure(obj);
                ((ActionState) receiver).start();
                return unit;
            case 2:
                ComposeUtils2.throwIfFailure(obj);
                ActionState actionState = (ActionState) receiver;
                // refresh gets the state's own current active flag, so the state is refreshed
                // without that flag changing.
                actionState.refresh(actionState.active);
                return unit;
            case 3:
                ComposeUtils2.throwIfFailure(obj);
                ((ActionState) receiver).stop();
                return unit;
            default:
                ComposeUtils2.throwIfFailure(obj);
                ((ActionHandler) receiver).handle();
                return unit;
        }
    }
}
