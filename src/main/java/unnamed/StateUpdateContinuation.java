/*
 * One-shot suspend block that prepares the holder, then sets both its transition target and its
 * current state to the resolved form of the captured state.
 */
package unnamed;
import kotlin.Unit;

public final class StateUpdateContinuation extends SuspendLambda implements kotlin.jvm.functions.Function1 {
    public final TargetStateHolder this$0;
    public final Object $state;

    public StateUpdateContinuation(TargetStateHolder holder, Object state, Continuation continuation) {
        super(1, continuation);
        this.this$0 = holder;
        this.$state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        // Each call builds a fresh instance bound to the given continuation and runs its body at
        // once with Unit.
        StateUpdateContinuation stateUpdateContinuation = new StateUpdateContinuation(this.this$0, this.$state, continuation);
        Unit unit = Unit.INSTANCE;
        stateUpdateContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before any state is touched.
        ComposeUtils2.throwIfFailure(obj);
        TargetStateHolder holder = this.this$0;
        holder.prepare();
        Object resolved = holder.resolve(this.$state);
        // The target is written before the current state, and both receive the same resolved
        // value.
        holder.transition.targetState.setValue(resolved);
        holder.currentState.setValue(resolved);
        return Unit.INSTANCE;
    }
}
