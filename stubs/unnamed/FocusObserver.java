// Stand-in for the DisposableEffect block of Layouts.observeKeyboardState under the name
// FocusObserver (kind 0): it observes the lifecycle owner's lifecycle, handing each event to
// onEvent; on dispose it calls onDispose and stops observing.
package unnamed;

public final class FocusObserver implements kotlin.jvm.functions.Function1 {
    public final Host owner;
    public final kotlin.jvm.functions.Function1 onEvent;
    public final Computable onDispose;
    public final int kind;

    public FocusObserver(Host owner, kotlin.jvm.functions.Function1 onEvent, Computable onDispose, int kind) {
        this.owner = owner;
        this.onEvent = onEvent;
        this.onDispose = onDispose;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object disposableEffectScope) {
        Lifecycle lifecycle = ((LifecycleHolder) owner).getLifecycle();
        LifecycleObserver observer = (source, event) -> onEvent.invoke(event);
        lifecycle.addObserver(observer);
        return (kotlinx.coroutines.DisposableHandle) () -> {
            onDispose.compute();
            lifecycle.removeObserver(observer);
        };
    }
}
