package unnamed;

import kotlin.jvm.internal.Ref;

/**
 * A disposable-effect block (kind 20) for a timed screen: when it runs, target prepares and the
 * clock restarts from now; when disposed, target finishes and the time since startTime is added
 * to the view model.
 */
public final class TimedViewModelAction implements kotlin.jvm.functions.Function1<Object, Object> {
    public final Ref.LongRef startTime;
    public final ActionTarget target;
    public final AppViewModel viewModel;
    public final int kind;

    public TimedViewModelAction(Ref.LongRef startTime, ActionTarget target, AppViewModel viewModel, int kind) {
        this.startTime = startTime;
        this.target = target;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        startTime.element = System.currentTimeMillis();
        target.prepare();
        return (Disposable) () -> {
            target.finish();
            viewModel.addShownTime(System.currentTimeMillis() - startTime.element);
        };
    }
}
