/*
 * A two-argument suspend lambda that updates a ComposeState once, unless enabled reads true.
 * invoke gets a fresh instance from create, which copies the same captured fields, and runs its
 * body once. The body checks the incoming result for failure, then sets the state's value to
 * pendingValue and installs content and overlay dispatchers built from source, observer and
 * progress.
 */
package unnamed;
import kotlin.Unit;

public final class SuspendingStateSetter extends SuspendLambda implements SuspendBiFunction {
    public final ComposeState state;
    public final String pendingValue;
    public final ValueHolder enabled;
    public final Computable source;
    public final StateObserver observer;
    public final ValueHolder progress;

    public SuspendingStateSetter(ComposeState state, String pendingValue, ValueHolder enabled, Computable source, StateObserver observer, ValueHolder progress, KotlinContinuation continuation) {
        super(2, continuation);
        this.state = state;
        this.pendingValue = pendingValue;
        this.enabled = enabled;
        this.source = source;
        this.observer = observer;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object filter, Object completion) {
        Filter scope = (Filter) filter;
        SuspendingStateSetter created = (SuspendingStateSetter) create((KotlinContinuation) completion, scope);
        Unit unit = Unit.INSTANCE;
        // The body's return value is discarded, and invoke returns Unit in every case.
        created.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final KotlinContinuation create(KotlinContinuation completion, Object unused) {
        StateObserver observer = this.observer;
        ValueHolder progress = this.progress;
        return new SuspendingStateSetter(this.state, this.pendingValue, this.enabled, this.source, observer, progress, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ComposeUtils2.throwIfFailure(result);
        // If the holder contains a non-Boolean value, the cast throws ClassCastException; a null
        // value throws on unboxing.
        boolean booleanValue = ((Boolean) this.enabled.getValue()).booleanValue();
        Unit unit = Unit.INSTANCE;
        if (booleanValue) {
            return unit;
        }
        ComposeState state = this.state;
        state.getClass();
        String pendingValue = this.pendingValue;
        pendingValue.getClass();
        // The value is set before the content and overlay dispatchers are installed.
        state.value.setValue(pendingValue);
        SourceRef ref = new SourceRef(6, this.source);
        state.setContent(new Dispatcher(-1335420223, ref, true));
        ProgressRef progressRef = new ProgressRef(29, this.observer, this.progress);
        state.setOverlay(new Dispatcher(-1073955328, progressRef, true));
        return unit;
    }
}
